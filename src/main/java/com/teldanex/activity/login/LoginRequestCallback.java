/*
 * Handles the login response of the login screen. Success hands the result, phone number and
 * password to LoginSaveRunnable on a new thread. A failure response toasts the server message, and
 * onFailure calls login() again.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class LoginRequestCallback extends DefaultResultListener {

	final LoginActivity activity;

	private final String tel, password;

	LoginRequestCallback(LoginActivity activity, String tel, String password) {
		this.activity = activity;
		this.tel = tel;
		this.password = password;
	}

	@Override
	public void onNewResult(ResultNew result) {
		// Saving runs off the UI thread; LoginSaveRunnable posts back to the UI thread to open the
		// main screen.
		new Thread(new LoginSaveRunnable(this, result, tel, password)).start();
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public void onFailure() {
		activity.login();
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
