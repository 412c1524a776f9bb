package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast it receives calls loadClubContent. The action and extras are ignored.
 */
final class OrgDetailRefreshReceiver extends BroadcastReceiver {
    final OrgDetailActivity activity;

    OrgDetailRefreshReceiver(OrgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadClubContent();
    }
}
