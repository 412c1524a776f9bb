/*
 * Handles the update dialog's left button: the clicked view's tag, read as a Boolean, decides
 * whether the settings activity is finished.
 */
package com.teldanex.activity.mine;

import android.view.View;

class UpdateDialogClickListener implements View.OnClickListener {

    final UpdateCheckListener callback;

    UpdateDialogClickListener(UpdateCheckListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        boolean needCloseApp = (Boolean) v.getTag();

        if (needCloseApp) {
            callback.activity.finish();
        }
    }
}
