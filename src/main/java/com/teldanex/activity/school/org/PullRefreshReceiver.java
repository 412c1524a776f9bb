/*
 * Refreshes the fragment on broadcasts. action_pulltorefresh with position 2 resets and reloads,
 * while any other action reloads the local organisation info.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PullRefreshReceiver extends BroadcastReceiver {

	PullRefreshReceiver(OrgInfoFragment host) {
		this.host = host;
	}

	private final OrgInfoFragment host;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("action_pulltorefresh")) {
			// A missing position extra reads as -1, so, like any value other than 2, it is
			// ignored.
			int position = intent.getIntExtra("position", -1);
			if (position == 2) {
				host.resetAndReload();
			}
		} else {
			host.loadLocalOrgInfo();
		}
	}
}
