/*
 * Asks for confirmation before refusing one applicant: a ConfirmDialog is shown, stored in the
 * activity's filterDialog field, and given a RefuseConfirmCallback carrying the row's userId.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

class RefuseClickListener implements View.OnClickListener {
	private final String userId;
	final ShenheListAdapter adapter;

	RefuseClickListener(ShenheListAdapter shenheListAdapter, String str) {
		this.adapter = shenheListAdapter;
		this.userId = str;
	}

	@Override
	public void onClick(View view) {
		this.adapter.activity.filterDialog = new ConfirmDialog(this.adapter.activity);
		this.adapter.activity.filterDialog.show();
		this.adapter.activity.filterDialog.setMessage("是否要拒绝该学生的活动申请?");
		// The callback closes the dialog through that same field, so the field must still hold
		// this dialog when the answer comes.
		this.adapter.activity.filterDialog.setCallback(new RefuseConfirmCallback(this, this.userId));
	}
}
