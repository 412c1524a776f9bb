/*
 * Handles a click on a row's operate button. Only the activity's publisher gets past the first
 * check, and then only method types other than 1 and 4 open the settings screen with the activity
 * id and method type. Every other case shows a message dialog that replaces the fragment's
 * messageDialog.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.view.dialog.MessageDialog;

import org.json.JSONObject;

class ActivityOperateClickListener implements View.OnClickListener {
	final ActivityAdapter adapter;
	private final int userId;
	private final int methodType;
	private final JSONObject activityInfo;

	ActivityOperateClickListener(ActivityAdapter adapter, int userId,
			int methodType, JSONObject activityInfo) {
		this.adapter = adapter;
		this.userId = userId;
		this.methodType = methodType;
		this.activityInfo = activityInfo;
	}

	@Override
	public void onClick(View v) {
		// Compares the user_id captured when the row was bound with the fragment's current user
		// id.
		if (userId != adapter.fragment.userId) {
			adapter.fragment.messageDialog = new MessageDialog(adapter.fragment.getActivity(), "只能操作自己发布的活动哦~");
			adapter.fragment.messageDialog.show();
		} else {
			// Method types 1 and 4 get the "no sign-up or sign-in needed" message instead of
			// settings.
			if (methodType != 1 && methodType != 4) {
				adapter.fragment.startActivity(new Intent(
						adapter.fragment.getActivity(), ActivitesSettingActivity.class)
						.putExtra("activityId", activityInfo.optInt("id"))
						.putExtra("activitymethodtype", methodType));
			} else {
				adapter.fragment.messageDialog = new MessageDialog(adapter.fragment.getActivity(), "不需要报名和签到哦~");
				adapter.fragment.messageDialog.show();
			}
		}
	}
}
