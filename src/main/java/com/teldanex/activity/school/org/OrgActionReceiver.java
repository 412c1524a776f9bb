/*
 * Receives broadcasts for OrgDetailActivity3 and either reloads its club content or relays
 * action_view_message back out through the activity.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrgActionReceiver extends BroadcastReceiver {
    final OrgDetailActivity3 activity;

    OrgActionReceiver(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // action_edit and action_refresh_org both call loadClubContent. Any action other
        // than action_edit forwards action_view_message when the "data" extra is true.
        if (intent.getAction().equals("action_edit")) {
            // OrgEditCallback sends action_edit after a successful edit, so the detail page shows
            // the saved values.
            activity.loadClubContent();
        } else if (intent.getAction().equals("action_refresh_org")) {
            activity.loadClubContent();
            // The extra defaults to false, so intents without it never trigger the relay.
            if (intent.getBooleanExtra("data", false)) {
                activity.sendBroadcast(new Intent("action_view_message"));
            }
        } else {
            if (intent.getBooleanExtra("data", false)) {
                activity.sendBroadcast(new Intent("action_view_message"));
            }
        }
    }
}
