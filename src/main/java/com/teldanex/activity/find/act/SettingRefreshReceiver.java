package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast this receiver gets reloads the settings activity's badge counts.
 */
class SettingRefreshReceiver extends BroadcastReceiver {
	final ActivitesSettingActivity activity;

	SettingRefreshReceiver(ActivitesSettingActivity activitesSettingActivity) {
		this.activity = activitesSettingActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.activity.loadCounts();
	}
}
