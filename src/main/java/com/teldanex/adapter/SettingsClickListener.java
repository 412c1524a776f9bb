package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.find.act.ActivitesSettingActivity;

/**
 * Opens the activities settings screen using the owning ActivitiesAdapter's context.
 */
class SettingsClickListener implements View.OnClickListener {
	final ActivitiesAdapter owner;

	SettingsClickListener(ActivitiesAdapter activitiesAdapter) {
		owner = activitiesAdapter;
	}

	@Override
	public void onClick(View v) {
		Intent settingIntent = new Intent(owner.context, ActivitesSettingActivity.class);
		owner.context.startActivity(settingIntent);
	}
}
