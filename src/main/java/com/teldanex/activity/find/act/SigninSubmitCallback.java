/*
 * Handles the reply to submitting the input bar's text. Loading is dismissed on every outcome.
 * Without a network failure, the reply's message is shown, the input is emptied and select mode is
 * left through the activity.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Callback after submitting the input; clears the input.
 */
class SigninSubmitCallback extends Callback<JSONObject>{

	final ActivitesSigninActivity activity;
	
	SigninSubmitCallback(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		activity.dismissLoading();
		if (!failedForNetWork) {
			ToastHelper.showToast(activity, obj.optString("message"));
			activity.inputEdit.setText("");
			activity.exitSelectMode();
		}
	}

}
