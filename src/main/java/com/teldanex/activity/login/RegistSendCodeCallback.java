/*
 * Reacts to the send-code request of the registration screen. On success it hides loading, shows a
 * fixed confirmation toast and starts the code button's timer. On failure it toasts the server
 * message.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class RegistSendCodeCallback extends DefaultResultListener {

	final RegistActivity activity;

	RegistSendCodeCallback(RegistActivity activity) {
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
