/*
 * Reacts to broadcasts for OrgDetailActivity2 by reloading club content or ending the refresh
 * indicator, and passes a true data extra on as an action_view_message broadcast.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class OrgDetail2Receiver extends BroadcastReceiver {
    final OrgDetailActivity2 activity;

    OrgDetail2Receiver(OrgDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // action_edit and action_refresh_org both call loadClubContent. Only
        // action_refresh_org also checks the data flag.
        if (intent.getAction().equals("action_edit")) {
            activity.loadClubContent();
        } else if (intent.getAction().equals("action_refresh_org")) {
            activity.loadClubContent();
            if (intent.getBooleanExtra("data", false)) {
                activity.sendBroadcast(new Intent("action_view_message"));
            }
        } else {
            // Any other action only ends the pull-to-refresh without reloading, and like
            // action_refresh_org forwards a true data extra as action_view_message.
            activity.refreshLayout.refreshComplete();
            if (intent.getBooleanExtra("data", false)) {
                activity.sendBroadcast(new Intent("action_view_message"));
            }
        }
    }
}
