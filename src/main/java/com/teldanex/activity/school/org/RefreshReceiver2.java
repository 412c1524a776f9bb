/*
 * Lets other components reload the activity list by broadcast.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 下拉刷新的广播接收器
 */
class RefreshReceiver2 extends BroadcastReceiver {
    final OrgActivitiesFragment owner;

    RefreshReceiver2(OrgActivitiesFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Checks the action again, even though the intent filter already limits it to this action.
        if (action.equals("action_pulltorefresh")) {
            // Only position 1 triggers a refresh; a missing extra defaults to -1 and is ignored.
            int position = intent.getIntExtra("position", -1);
            if (position == 1) {
                owner.refreshList();
            }
        }
    }


}
