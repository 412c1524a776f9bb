/*
 * Handles the reply to ApplyPopup.loadApplyList. The loading dialog is hidden in every case. On a
 * failure that carries a body, the server message is shown and action_refresh_pop is broadcast; a
 * success has no further effect here.
 */
package com.teldanex.view.popup;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class LoadCallback extends Callback<JSONObject> {
	final ApplyPopup owner;

	LoadCallback(ApplyPopup applyPopup) {
		this.owner = applyPopup;
	}

	@Override
	public void onResult(boolean success, JSONObject result) {
		owner.hideLoading();
		if (!success && result != null) {
			ToastHelper.showToast(owner.context, result.optString("message"));
			owner.context.sendBroadcast(new Intent("action_refresh_pop"));
		}
	}
}
