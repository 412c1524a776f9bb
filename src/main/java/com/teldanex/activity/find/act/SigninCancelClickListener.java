package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

/**
 * Listener when cancel icon pressed on item.
 */
class SigninCancelClickListener implements View.OnClickListener{

	final SigninListAdapter adapter;
	
	private final String userId;
	
	SigninCancelClickListener(SigninListAdapter adapter, String userId) {
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View v) {
		// The dialog is created on first use and shown on every click. Message and callback are
		// reset each time, so it acts on this row's user.
		if (adapter.activity.listMenu == null) {
			adapter.activity.listMenu = new ConfirmDialog(adapter.activity);
		}
		adapter.activity.listMenu.show();
		adapter.activity.listMenu.setMessage("是否要取消该学生的资格?");
		adapter.activity.listMenu.setCallback(new SigninCancelConfirmCallback(this, userId));
	}

}
