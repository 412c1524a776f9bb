package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReloadReceiver2 extends BroadcastReceiver {
	ReloadReceiver2(OrganizationActivity2 host) {
		this.host = host;
	}
	private final OrganizationActivity2 host;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast received here reloads the organisations, whatever its action.
		host.loadOrganizations();
	}
}
