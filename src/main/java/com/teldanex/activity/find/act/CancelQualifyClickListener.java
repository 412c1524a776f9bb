/*
 * Asks for confirmation before cancelling a student's qualification. A click builds a new
 * ConfirmDialog, shows it with the question, and gives the row's userId to a
 * CancelQualifyResultCallback.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

class CancelQualifyClickListener implements View.OnClickListener
{
	final CheckedListAdapter adapter;
	private final String userId;

	CancelQualifyClickListener(CheckedListAdapter adapter, final String userId)
	{
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View view)
	{
		// The dialog is kept on the activity so the result callback can dismiss it later.
		this.adapter.activity.confirmDialog = new ConfirmDialog(this.adapter.activity);
		this.adapter.activity.confirmDialog.show();
		this.adapter.activity.confirmDialog.setMessage("是否要取消该学生的资格?");
		this.adapter.activity.confirmDialog.setCallback(new CancelQualifyResultCallback(this, userId));
	}
}
