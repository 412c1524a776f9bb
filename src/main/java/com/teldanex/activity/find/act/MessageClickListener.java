/*
 * Switches the activity to input mode aimed at one user. The row's userId becomes targetUserId and
 * selectMode is turned off, both before showInputMode is called.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class MessageClickListener implements View.OnClickListener
{
	final CheckedListAdapter adapter;
	private final String userId;

	MessageClickListener(CheckedListAdapter adapter, final String userId)
	{
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View view)
	{
		adapter.activity.targetUserId = userId;
		adapter.activity.selectMode = false;
		adapter.activity.showInputMode();
	}
}
