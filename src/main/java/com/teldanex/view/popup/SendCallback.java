/*
 * Handles the reply to ApplyPopup's notice send. The loading dialog is hidden in every case. On
 * failure, the server message is shown, action_refresh_pop is broadcast and the popup closes; on
 * success the popup stays open.
 */
package com.teldanex.view.popup;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class SendCallback extends Callback<JSONObject> {
	final ApplyPopup owner;

	SendCallback(ApplyPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(boolean success, JSONObject result) {
		owner.hideLoading();
		if (!success) {
			ToastHelper.showToast(owner.context, result.optString("message"));
			owner.context.sendBroadcast(new Intent("action_refresh_pop"));
			owner.close();
		}
	}
}
