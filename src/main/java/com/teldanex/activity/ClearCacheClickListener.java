/*
 * Confirms cache clearing: it dismisses the dialog on the UI thread, then clears the image cache
 * on a new background thread.
 */
package com.teldanex.activity;

import android.view.View;

class ClearCacheClickListener implements View.OnClickListener {
    final MainActivity_1_3 activity;

    ClearCacheClickListener(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
        // Clearing runs off the UI thread, and ClearCacheTask posts the outcome back to it.
        new Thread(new ClearCacheTask(this)).start();
    }
}
