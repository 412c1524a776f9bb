/*
 * Handles the password reset response. On success it toasts a fixed message and stores the
 * lowercase MD5 of the new password under "pwd", the key the welcome screen reads for auto-login.
 * It then closes the screens pushed to AppNavigator and this one. On failure it toasts the server
 * message.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.HashUtils;

class ResetPwdCallback extends DefaultResultListener {

	final ResetPwdActivity activity;
	private final String password;

	ResetPwdCallback(ResetPwdActivity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		activity.showToast("修改成功");
		activity.appSession.putString("pwd", HashUtils.md5Lower(password));
		AppNavigator.getInstance().finishAllActivities();
		activity.finish();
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
