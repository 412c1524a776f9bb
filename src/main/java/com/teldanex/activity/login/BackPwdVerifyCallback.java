/*
 * Handles the code check of password recovery. On success the recovery screen is pushed onto
 * AppNavigator and ResetPwdActivity opens with the phone number and code as extras. On failure the
 * server message is toasted.
 */
package com.teldanex.activity.login;

import android.content.Intent;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class BackPwdVerifyCallback extends DefaultResultListener {

	final BackPwdActivity activity;
	private final String tel;
	private final String code;

	BackPwdVerifyCallback(BackPwdActivity activity, String tel, String code) {
		this.activity = activity;
		this.tel = tel;
		this.code = code;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		// Pushing the screen lets the finishAllActivities call in ResetPwdCallback close it after
		// a successful reset.
		AppNavigator.getInstance().pushActivity(activity);
		Intent intent = new Intent(activity.context, ResetPwdActivity.class);
		intent.putExtra("tel", tel);
		intent.putExtra("code", code);
		activity.startActivity(intent);
	}

	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
