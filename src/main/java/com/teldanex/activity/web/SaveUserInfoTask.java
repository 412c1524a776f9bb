/*
 * Runs on the background thread started by UserInfoCallback. It stores the returned user on the
 * application, then returns to the UI thread to show success and finish.
 */
package com.teldanex.activity.web;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;

class SaveUserInfoTask implements Runnable {
	
	final UserInfoCallback callback;
	private final ResultNew result;
	
	SaveUserInfoTask(UserInfoCallback callback, ResultNew result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		// result.getObj() must hold a UserInfoBean.
		UserInfoBean user = (UserInfoBean) result.getObj();
		callback.activity.application.setUserInfo(user);
		callback.activity.runOnUiThread(new ShowSuccessTask(this));
	}
}
