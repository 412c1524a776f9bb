/*
 * Reloads the ApplyListFragment from page 1 whenever it receives a broadcast; the fragment
 * registers it for "action_refresh_org" and "action_refresh_pop".
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
    ApplyListFragment fragment;

    RefreshReceiver(ApplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.refresh();
    }

}
