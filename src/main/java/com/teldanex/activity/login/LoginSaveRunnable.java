/*
 * Background step after a successful login. It stores the returned user info in the application,
 * saves the phone number, and records the auto-login choice and password in the session. It then
 * hands control back to the UI thread through LoginStartMainRunnable.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.utils.HashUtils;

class LoginSaveRunnable implements Runnable {

	final LoginRequestCallback callback;

	private final ResultNew result;

	private final String tel, password;

	LoginSaveRunnable(LoginRequestCallback callback, ResultNew result, String tel, String password) {
		this.callback = callback;
		this.result = result;
		this.tel = tel;
		this.password = password;
	}

	@Override
	public void run() {
		UserInfoBean userInfo = (UserInfoBean) result.getObj();
		callback.activity.application.setUserInfo(userInfo);
		callback.activity.appSession.putString("tel", tel);
		if (callback.activity.autoLoginBox.isChecked()) {
			callback.activity.appSession.putBoolean("auto", true);
			// A password equal to savedPwd is stored unchanged, and any other password is stored
			// as its lowercase MD5, so a value already equal to savedPwd is not hashed again.
			callback.activity.appSession.putString("pwd", callback.activity.savedPwd.equals(password) ? password : HashUtils.md5Lower(password));
		} else {
			callback.activity.appSession.putBoolean("auto", false);
		}
		callback.activity.runOnUiThread(new LoginStartMainRunnable(this));
	}
}
