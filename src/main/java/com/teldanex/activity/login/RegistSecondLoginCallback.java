/*
 * Handles the login that follows a finished registration. On success it stores the user info and
 * saves phone, password and auto-login in the session, then clears the AppNavigator stack and
 * opens the main screen. A failure response toasts the server message, and onFailure repeats
 * registerAccount with the same text.
 */
package com.teldanex.activity.login;

import android.content.Intent;

import com.teldanex.activity.MainActivity;
import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class RegistSecondLoginCallback extends DefaultResultListener {

	final RegistSecondActivity activity;

	private final String text;

	RegistSecondLoginCallback(RegistSecondActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@Override
	public void onNewResult(ResultNew result) {
		UserInfoBean userInfo = (UserInfoBean) result.getObj();
		activity.application.setUserInfo(userInfo);
		activity.appSession.putString("tel", activity.tel);
		// activity.pwd is written as it stands; RegistVerifyCallback opens this screen with the
		// lowercase MD5 of the password in its "pwd" extra.
		activity.appSession.putString("pwd", activity.pwd);
		activity.appSession.putBoolean("auto", true);
		activity.dismissLoading();
		// This closes activities pushed to AppNavigator, such as the first registration screen
		// that RegistVerifyCallback pushed, before the main screen starts.
		AppNavigator.getInstance().finishAllActivities();
		activity.startActivity(new Intent(activity.context, MainActivity.class));
		activity.finish();
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public void onFailure() {
		activity.registerAccount(text);
	}
}
