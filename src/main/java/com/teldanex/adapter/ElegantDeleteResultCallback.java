/*
 * Handles the server reply to a delete request. When the reply reports failure, it shows the
 * reply's message as a toast and sends the "action_del" broadcast; a successful reply triggers
 * nothing here.
 */
package com.teldanex.adapter;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class ElegantDeleteResultCallback extends Callback<JSONObject> {
	final ElegantAdapter adapter;

	ElegantDeleteResultCallback(ElegantAdapter elegantAdapter) {
		adapter = elegantAdapter;
	}

	@Override
	public void onResult(boolean isSuccess, JSONObject result) {
		if (!isSuccess) {
			ToastHelper.showToast(adapter.context, result.optString("message"));
			adapter.context.sendBroadcast(new Intent("action_del"));
		}
	}
}
