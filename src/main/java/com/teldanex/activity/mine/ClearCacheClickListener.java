/*
 * Runs ClearCacheTask on a fresh thread when clicked, which keeps the cache deletion off the UI
 * thread.
 */
package com.teldanex.activity.mine;

import android.view.View;

class ClearCacheClickListener implements View.OnClickListener {

    final SettingActivity activity;

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Thread(new ClearCacheTask(this)).start();
    }
}
