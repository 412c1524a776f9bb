/*
 * Converts a response string to a JSONObject for the wrapped Callback, which receives either
 * (false, json) or (true, null). A true flag fails with no toast; its constructor takes callback
 * before context, the reverse of JsonErrorHandler.
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class JsonCodeHandler extends Callback<String> {
	private final Callback callback;
	private final Context context;

	JsonCodeHandler(Callback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onResult(boolean success, String data) {
		// a true flag signals a failed request
		if (success) {
			callback.onResult(true, null);
		} else {
			try {
				JSONObject json = new JSONObject(data);
				// A missing "code" reads as 0 through optInt, so it passes; other values toast
				// "message".
				if (json.optInt("code") == 0) {
					callback.onResult(false, json);
				} else {
					ToastHelper.showToast(context, json.optString("message"));
					callback.onResult(true, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult(true, null);
			}
		}
	}

}
