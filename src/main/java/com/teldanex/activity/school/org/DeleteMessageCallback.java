/*
 * Acts only when success is false: it shows the result's "message" text as a toast and broadcasts
 * "action_del" from the activity's context. When success is true it does nothing.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class DeleteMessageCallback extends Callback<JSONObject> {

	ImageBrowseActivity1 activity;

	DeleteMessageCallback(ImageBrowseActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, JSONObject result) {
		if (!success) {
			ToastHelper.showToast(this.activity.context, result.optString("message"));
			this.activity.context.sendBroadcast(new Intent("action_del"));
		}
	}

}
