/*
 * Reacts to the send-code request of the password recovery screen. On success it hides loading,
 * shows a fixed confirmation toast and starts the code button's timer. On failure it toasts the
 * server's message.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class BackPwdSendCodeCallback extends DefaultResultListener {

	final BackPwdActivity activity;

	BackPwdSendCodeCallback(BackPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		activity.showToast("发送验证码成功,请注意查收");
		activity.verificationButton.startTimer();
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
