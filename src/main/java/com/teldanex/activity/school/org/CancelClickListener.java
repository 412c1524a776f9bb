/*
 * Finishes ElegantReleaseActivity whenever the view this listener is attached to is clicked, with
 * no further check.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ElegantReleaseActivity activity;

    CancelClickListener(ElegantReleaseActivity elegantReleaseActivity) {
        this.activity = elegantReleaseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
