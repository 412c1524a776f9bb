/*
 * Click handler for the scanner's back view; it finishes the capture activity without setting any
 * result.
 */
package com.teldanex.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MipcaActivityCapture capture;

    FinishClickListener(MipcaActivityCapture mipcaActivityCapture) {
        this.capture = mipcaActivityCapture;
    }

    @Override
    public void onClick(View view) {
        capture.finish();
    }
}
