/*
 * Handles the automatic login started by WelcomeActivity.requestLogin. Success sets autoLogin and
 * stores the user info before calling showAdvertOrGoNext. A failure response takes the same path
 * without autoLogin, which ends at the login screen.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.DefaultResultListener;

class WelcomeLoginCallback extends DefaultResultListener {

	final WelcomeActivity activity;

	WelcomeLoginCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNewResult(ResultNew result) {
		activity.autoLogin = true;
		UserInfoBean userInfo = (UserInfoBean) result.getObj();
		activity.application.setUserInfo(userInfo);
		activity.showAdvertOrGoNext();
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.showAdvertOrGoNext();
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@Override
	public void onFailure() {
		// Once the activity is finishing nothing happens. Otherwise a resumed activity retries the
		// login, and one that is not resumed moves on with autoLogin unchanged.
		if (!activity.isFinishing())
			if (activity.isResumed)
				activity.requestLogin();
			else
				activity.showAdvertOrGoNext();
	}
}
