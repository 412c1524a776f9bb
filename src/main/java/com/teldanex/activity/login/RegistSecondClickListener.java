/*
 * Click handler of the second registration screen that starts the avatar upload and registration
 * through uploadAvatarThenRegister().
 */
package com.teldanex.activity.login;

import android.view.View;

class RegistSecondClickListener implements View.OnClickListener {

	final RegistSecondActivity activity;

	RegistSecondClickListener(RegistSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadAvatarThenRegister();
	}
}
