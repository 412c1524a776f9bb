/*
 * Turns a raw string reply into a JSONObject for the wrapped callback, and reports each failure to
 * it as (true, null).
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseHandlerThree extends Callback<String> {
	private final Callback callback;
	private final Context context;

	JsonResponseHandlerThree(Callback callback, Context context) {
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
				// optInt yields 0 for a missing or non-numeric field, so a reply lacking "error"
				// counts as success.
				int status = object.optInt("error");
				if (status == 0) {
					callback.onResult(false, object);
				} else {
					// The reply's "message" is toasted before the failure is reported.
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
