/*
 * Each broadcast it gets closes the fragment's loadingView if that dialog is showing, then reloads
 * the list; with no dialog showing, the broadcast does nothing. QrCodeClickListener is what puts a
 * dialog in that field.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DialogDismissReceiver extends BroadcastReceiver {
    final MineFragment fragment;

    DialogDismissReceiver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.fragment.loadingView != null && this.fragment.loadingView.isShowing()) {
            this.fragment.loadingView.dismiss();
            this.fragment.reload();
        }
    }
}
