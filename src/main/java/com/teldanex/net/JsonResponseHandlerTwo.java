/*
 * Unwraps a string reply into a JSONObject for the wrapped callback, and passes every failure to
 * it as (true, null).
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseHandlerTwo extends Callback<String> {
	private final Callback callback;
	private final Context context;

	JsonResponseHandlerTwo(Callback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onResult(boolean error, String text) {
		if (error) {
			callback.onResult(true, null);
		} else {
			try {
				JSONObject object = new JSONObject(text);
				// optInt returns 0 when "error" is missing or not numeric, so such a reply is
				// treated as success.
				int status = object.optInt("error");
				if (status == 0) {
					callback.onResult(false, object);
				} else {
					// The server's "message" is toasted before the failure goes on.
					ToastHelper.showToast(context, object.optString("message"));
					callback.onResult(true, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult(true, null);
			}
		}
	}
}
