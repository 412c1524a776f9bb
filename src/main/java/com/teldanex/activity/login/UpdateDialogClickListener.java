/*
 * Left-button handler of the update dialog: it reads a Boolean tag from the clicked view and, when
 * the tag is true, finishes the login screen.
 */
package com.teldanex.activity.login;

import android.view.View;

class UpdateDialogClickListener implements View.OnClickListener {

	final LoginUpdateListener listener;

	UpdateDialogClickListener(LoginUpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Unboxing requires the view's tag to be a non-null Boolean.
		boolean isForce = (Boolean) v.getTag();
		if (isForce) {
			listener.activity.finish();
		}
	}
}
