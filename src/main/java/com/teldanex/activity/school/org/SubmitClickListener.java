/*
 * Only dismisses ElegantReleaseActivity's dialog on click. Nothing is submitted here.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ElegantReleaseActivity activity;

    SubmitClickListener(ElegantReleaseActivity elegantReleaseActivity) {
        this.activity = elegantReleaseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
