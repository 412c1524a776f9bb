/*
 * Handles a JSON server reply for ActivitesCheckedActivity: on success with a body it toasts the
 * server's message, calls refresh and broadcasts "action_refrsh_shenhe"; failures are silent.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;

import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

class CheckedAuditCallback extends Callback<JSONObject> {

	final ActivitesCheckedActivity activity;

	CheckedAuditCallback(ActivitesCheckedActivity activity) {
		this.activity =activity;
	}

	@Override
	public void onResult(boolean failed, JSONObject result) {
		if (!failed&&result!=null) {
			ToastHelper.showToast(activity, result.optString("message"));
			activity.refresh();
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
