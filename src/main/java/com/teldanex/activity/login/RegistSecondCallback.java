/*
 * Routes BaseTaskCallback events of the second registration step back to RegistSecondActivity.
 * onStart runs uploadAvatarThenRegister, onError passes its text to registerAccount, and onMessage
 * hides loading and toasts the message.
 */
package com.teldanex.activity.login;

import com.teldanex.net.BaseTaskCallback;

class RegistSecondCallback extends BaseTaskCallback {

	final RegistSecondActivity activity;

	RegistSecondCallback(RegistSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String text) {
		activity.registerAccount(text);
	}

	@Override
	public void onMessage(String message) {
		activity.dismissLoading();
		activity.showToast(message);
	}

	@Override
	public void onStart() {
		activity.uploadAvatarThenRegister();
	}

	@Override
	public boolean isAccepted() {
		// Acceptance follows the activity's checkNetwork(false) answer.
		return activity.checkNetwork(false);
	}
}
