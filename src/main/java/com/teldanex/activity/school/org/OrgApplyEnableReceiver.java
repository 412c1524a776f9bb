/*
 * Receives broadcasts for OrgApplyManagerActivity2: an action_enablel broadcast stores its enable
 * extra in filtered, and any other action hides cancelView.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class OrgApplyEnableReceiver extends BroadcastReceiver {
    final OrgApplyManagerActivity2 activity;

    OrgApplyEnableReceiver(OrgApplyManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_enablel")) {
            // A missing extra counts as false; OrgApplyPageChangeListener reads filtered to decide
            // whether the right button is enabled on pages after the first.
            activity.filtered = intent.getBooleanExtra("enable", false);
        } else {
            activity.cancelView.setVisibility(View.INVISIBLE);
        }
    }
}
