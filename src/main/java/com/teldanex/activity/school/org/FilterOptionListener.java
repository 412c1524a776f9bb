package com.teldanex.activity.school.org;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

class FilterOptionListener implements View.OnClickListener {

	final ApplicantAdapter adapter;
	private final String userId;

	FilterOptionListener(ApplicantAdapter adapter, String userId) {
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View paramView) {
		if (adapter.activity.dialog == null)
			adapter.activity.dialog = new ConfirmDialog(
					adapter.activity);
		adapter.activity.dialog.show();
		adapter.activity.dialog.setMessage("是否拒绝该同学的申请?");
		adapter.activity.dialog.setCallback(new FilterResultCallback(
				this, this.userId));
	}
}
