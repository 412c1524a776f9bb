/*
 * Click handler that only dismisses the activity's confirmation dialog.
 */
package com.teldanex.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MainActivity_1_3 activity;

    DismissDialogListener(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
