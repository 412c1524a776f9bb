/*
 * On click, finishes every activity that AppNavigator tracks, broadcasts "action_view_message"
 * through the given activity, and then finishes that activity as well.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.utils.AppNavigator;

class ForceOfflineClickListener implements View.OnClickListener {
	ForceOfflineActiivty activity;

	ForceOfflineClickListener(ForceOfflineActiivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppNavigator.getInstance().finishAllActivities();
		this.activity.sendBroadcast(new Intent("action_view_message"));
		this.activity.finish();
	}
}
