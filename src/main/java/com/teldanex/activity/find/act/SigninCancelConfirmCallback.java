/*
 * Receives the confirm dialog's answer for cancelling a signed user's place. Answer 1 calls signIn
 * for the stored user id. The dialog is dismissed whenever no network failure is reported.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;

/**
 * Callback after cancel signin user confirmed.
 */
class SigninCancelConfirmCallback extends Callback<Integer>{
	
	final SigninCancelClickListener clickListener;
	
	private final String userId;
	
	SigninCancelConfirmCallback(SigninCancelClickListener clickListener, String userId) {
		this.clickListener = clickListener;
		this.userId = userId;
	}

	@Override
	public void onResult(boolean failedForNetWork, Integer res) {
		if (!failedForNetWork) {
			if (1 == res) {
				clickListener.adapter.activity.signIn(userId);
			}
			clickListener.adapter.activity.listMenu.dismiss();
		}
	}

}
