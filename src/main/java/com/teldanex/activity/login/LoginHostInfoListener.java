/*
 * Long-press handler on the login screen that toasts the first 15 characters of the two configured
 * server hosts, each followed by a mask.
 */
package com.teldanex.activity.login;

import android.view.View;

class LoginHostInfoListener implements View.OnLongClickListener {

	final LoginActivity activity;

	LoginHostInfoListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		StringBuffer infos = new StringBuffer();
		infos.append("host(j):").append("http://web.app.example".substring(0, 15)).append("****").append("\n");
		infos.append("host(p):").append("http://api.app.example:9527".substring(0, 15)).append("****");
		activity.showToast(infos.toString());
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
