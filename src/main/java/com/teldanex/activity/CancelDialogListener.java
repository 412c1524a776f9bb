/*
 * Click handler that dismisses the activity's confirmation dialog and does nothing else.
 */
package com.teldanex.activity;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainActivity_1_3 activity;

    CancelDialogListener(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
