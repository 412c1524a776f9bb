package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrganizationReloadReceiver extends BroadcastReceiver {
	OrganizationReloadReceiver(OrganizationActivity host) {
		this.host = host;
	}
	private final OrganizationActivity host;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast received here reloads the organisations, whatever its action.
		host.loadOrganizations();
	}
}
