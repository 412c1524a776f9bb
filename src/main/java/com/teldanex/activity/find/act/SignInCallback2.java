/*
 * Handles the reply to a sign-in request made from ActivitesSettingActivity, picking the toast
 * text from data.status.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Shows the sign-in result as a toast. Status 1 also broadcasts "action_signin" and reloads the
 * badge counts.
 */
class SignInCallback2 extends Callback<JSONObject> {
	final ActivitesSettingActivity activity;

	SignInCallback2(ActivitesSettingActivity activitesSettingActivity) {
		this.activity = activitesSettingActivity;
	}

	@Override
	public void onResult(boolean running, JSONObject jsonObject) {
		// A true flag is ignored.
		if (!running) {
			String str = "";
			// A status other than 0, 1 or 2 leaves the text empty.
			switch (jsonObject.optJSONObject("data").optInt("status")) {
				case 0:
					str = "签到失败";
					break;
				case 1:
					str = "签到成功";
					this.activity.sendBroadcast(new Intent("action_signin"));
					this.activity.loadCounts();
					break;
				case 2:
					str = "已经签到了";
					break;
			}
			ToastHelper.showToast(this.activity, str);
		}
	}
}
