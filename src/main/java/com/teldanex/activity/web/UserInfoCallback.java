/*
 * Handles the user info refresh response. Success is saved on a new thread. A failure result hides
 * loading and shows its object as text, and onFailure repeats the whole request.
 */
package com.teldanex.activity.web;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class UserInfoCallback extends DefaultResultListener {
	final BaseHtmlActivity activity;
	
	UserInfoCallback(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onNewResult(ResultNew rn) {
		// Saving happens off the calling thread; SaveUserInfoTask returns to the UI thread itself.
		new Thread(new SaveUserInfoTask(this, rn)).start();
	}

	@Override
	public void onFailureNewResult(ResultNew rn) {
		activity.dismissLoading();
		activity.showToast(rn.getObj().toString());
	}

	@Override
	public void onFailure() {
		activity.refreshUserInfo();
	}
	
	@Override
	public boolean isRetryable() {
		// Retries are allowed only when a network check passes.
		return activity.checkNetwork(false);
	}
}
