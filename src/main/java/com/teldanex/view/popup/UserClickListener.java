/*
 * Listener for one applicant row's delete button in ApplyPopup. It converts that user's id to a
 * string, such as "42", and passes it to loadApplyList through the adapter's popup reference. The
 * local list is not changed here.
 */
package com.teldanex.view.popup;

import android.view.View;

import com.teldanex.bean.ApplyBean;

class UserClickListener implements View.OnClickListener {
	final ApplyPopup.ApplyAdapter adapter;
	private final ApplyBean user;

	UserClickListener(ApplyPopup.ApplyAdapter applyAdapter, ApplyBean user) {
		adapter = applyAdapter;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		adapter.popup.loadApplyList( user.getUserId()+"");
	}
}
