/*
 * Refreshes ElegantListFragment on broadcast: action_pulltorefresh does so only when its position
 * extra is 0, while any other action always does.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RefreshBroadcastReceiver extends BroadcastReceiver {
    final ElegantListFragment activity;

    RefreshBroadcastReceiver(ElegantListFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_pulltorefresh")) {
            // A missing position defaults to -1, so no refresh happens.
            int position = intent.getIntExtra("position", -1);
            if (position == 0) {
                activity.refreshData();
            }
        } else {
            activity.refreshData();
        }
    }
}
