/*
 * Handles the code check of the first registration step. On success the screen is pushed onto
 * AppNavigator and RegistSecondActivity opens with the phone, the code and the lowercase MD5 of
 * the password. On failure the server message is toasted.
 */
package com.teldanex.activity.login;

import android.content.Intent;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.HashUtils;

class RegistVerifyCallback extends DefaultResultListener {

	final RegistActivity activity;
	private final String tel;
	private final String code;
	private final String password;

	RegistVerifyCallback(RegistActivity activity, String tel, String code, String password) {
		this.activity = activity;
		this.tel = tel;
		this.code = code;
		this.password = password;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		// Pushing lets the finishAllActivities call in RegistSecondLoginCallback close this screen
		// once registration completes.
		AppNavigator.getInstance().pushActivity(activity);
		Intent intent = new Intent(activity.context, RegistSecondActivity.class);
		intent.putExtra("tel", tel);
		intent.putExtra("code", code);
		// Only the hash goes into the intent; the plain password stays on this screen.
		intent.putExtra("pwd", HashUtils.md5Lower(password));
		activity.context.startActivity(intent);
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
