/*
 * Closes ActivitesSettingActivity when the view it is attached to is clicked.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {
	final ActivitesSettingActivity activity;

	SettingBackClickListener(ActivitesSettingActivity activitesSettingActivity) {
		this.activity = activitesSettingActivity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
