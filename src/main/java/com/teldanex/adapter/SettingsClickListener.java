/*
 * Each listener carries the id captured when its row was bound, so tapping a row's settings button
 * opens the settings for that row's activity.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.find.act.ActivitesSettingActivity;

/**
 * Opens the settings screen of the row's activity using the owning ActivitiesAdapter's context.
 */
class SettingsClickListener implements View.OnClickListener {
	final ActivitiesAdapter owner;
	private final int activityId;

	SettingsClickListener(ActivitiesAdapter activitiesAdapter, int activityId) {
		owner = activitiesAdapter;
		this.activityId = activityId;
	}

	@Override
	public void onClick(View v) {
		// Started straight from the adapter's context, with the id as the "activityId" extra.
		Intent settingIntent = new Intent(owner.context, ActivitesSettingActivity.class).putExtra("activityId", activityId);
		owner.context.startActivity(settingIntent);
	}
}
