/*
 * Completes a delete request by showing the server message, broadcasting action_del and closing
 * the host screen.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONObject;

/**
 * 删除回调
 */
class ElegantReleaseDeleteCallback extends Callback<JSONObject> {

	ElegantReleaseDeleteCallback(ElegantReleaseActivity host) {
		this.host = host;
	}

	private final ElegantReleaseActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		// This runs before the error check, so a failed request still removes the loading
		// indicator.
		host.dismissLoading();
		if (!error) {
			host.showToast(response.optString("message"));
			host.sendBroadcast(new Intent("action_del"));
			host.finish();
		}

	}

}
