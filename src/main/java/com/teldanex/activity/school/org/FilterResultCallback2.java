/*
 * Always dismisses the FistFilterActivity loading indicator. When success is false and a result
 * exists, it toasts the message, reloads and broadcasts "action_refresh_firstrefresh", leaving any
 * edit-mode state untouched.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class FilterResultCallback2 extends Callback<JSONObject>{
	FistFilterActivity activity;

	FilterResultCallback2(FistFilterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, JSONObject result) {
		activity.dismissLoading();
		if (!success) {
			if (result!=null) {
				activity.showToast(result.optString("message"));
				activity.refresh();
				activity.sendBroadcast(new Intent("action_refresh_firstrefresh"));
			}
		}
	}

	
}
