/*
 * Handles a MessageDialog's confirm button: passes the click to the callback, if one is set, with
 * no error flag, then dismisses the dialog.
 */
package com.teldanex.view.dialog;

import android.view.View;

class ConfirmButtonListener implements View.OnClickListener {
	final MessageDialog owner;

    ConfirmButtonListener(MessageDialog messageDialog) {
        owner = messageDialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null)
            owner.callback.onResult(false, v);

        owner.dismiss();
    }
}
