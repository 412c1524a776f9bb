/*
 * Reloads the list fragment's first page on two broadcasts. A refresh action counts only when its
 * position matches this fragment's tab; it sets a new sort type and, for sort -1, keyword and
 * area. A sign-in action always reloads.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityRefreshReceiver extends BroadcastReceiver {
	final ActivityListFragment fragment;
	ActivityRefreshReceiver(ActivityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("refrsh_action".equals(action)) {
			// Missing extras default to tab 0 and sort -1; in that case absent start_time or
			// end_time extras set keyword or area to null.
			int currentpositon = intent.getIntExtra("currentpositon", 0);
			if (currentpositon == fragment.tabIndex) {
				fragment.sortType = intent.getIntExtra("hold", -1);
				if (fragment.sortType == -1) {
					fragment.keyword = intent.getStringExtra("start_time");
					fragment.area = intent.getStringExtra("end_time");
				}
				fragment.reloadFirstPage();
			}
		} else if("action_signin".equals(action)){
			fragment.reloadFirstPage();
		}
	}
}
