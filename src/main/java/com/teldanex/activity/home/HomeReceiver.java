/*
 * Rebuilds HomeActivity's plugin pages when the notification broadcast arrives, but only while
 * activity.isResumed is set and the adapter exists. onResume refreshes the pages in the other
 * case.
 */
package com.teldanex.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    HomeReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isResumed && activity.pluginAdapter != null) {
            activity.pluginAdapter.notifyDataSetChanged();
        }
    }
}
