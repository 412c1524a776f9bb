package com.teldanex.activity.find.act;

import android.view.View;

/**
 * Listener for the message button on signed list; opens the input bar for the user.
 */
class SigninDetailClickListener implements View.OnClickListener{
	
	final SigninListAdapter adapter;
	
	private final String userId;
	
	SigninDetailClickListener(SigninListAdapter adapter, String userId) {
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View v) {
		// Target and mode are set before the input bar opens, so it starts with this row's user.
		adapter.activity.targetUserId = userId;
		adapter.activity.sendMode = false;
		adapter.activity.showInputBar();
	}

}
