/*
 * Matches JsonErrorHandler line for line: the wrapped Callback gets (false, json) for a parsed
 * body whose "error" is 0, else (true, null). A true flag toasts the raw result; unparsable text
 * fails with no toast.
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class JsonErrorHandler7 extends Callback<String> {
	private final Callback callback;
	private final Context context;

	JsonErrorHandler7(Context context, Callback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onResult(boolean error, String result) {
		if (error) {
			ToastHelper.showToast(context, result);
			callback.onResult(true, null);
		} else {
			try {
				JSONObject json = new JSONObject(result);
				// Through optInt a missing "error" counts as 0 and passes; a value such as 2
				// toasts "message".
				if (json.optInt("error") == 0) {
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
