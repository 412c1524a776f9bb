/*
 * Handles the reply to an audit action. Loading is dismissed on every outcome. Only a non-null
 * reply without a network failure shows its message, reloads the list and broadcasts the refresh
 * action.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Callback after an audit action; shows the message and refreshes the list.
 */
class ShenheActionCallback extends Callback<JSONObject>{
	
	final ActivitesShenheActivity activity;
	
	ShenheActionCallback(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		activity.dismissLoading();
		if (!failedForNetWork && obj != null) {
			ToastHelper.showToast(activity, obj.optString("message"));
			activity.refresh();
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
