package com.teldanex.activity.find.act;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Callback after an action on signed users; shows the message and refreshes the list.
 */
class SigninDeleteCallback extends Callback<JSONObject>{
	
	final ActivitesSigninActivity activity;
	
	SigninDeleteCallback(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		// Loading is dismissed on every result. The toast, refresh and broadcast happen only on
		// success with a body.
		activity.dismissLoading();
		if (!failedForNetWork && obj != null) {
			ToastHelper.showToast(activity, obj.optString("message"));
			activity.refresh();
			// This is the same action the audit list broadcasts, so listeners reload for either
			// screen.
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
