/*
 * Approves one applicant at once by calling auditOne with the row's userId and 1; the refuse path
 * calls it with 2 after confirmation.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class PassClickListener implements View.OnClickListener {
	private final String userId;
	final ShenheListAdapter adapter;

	PassClickListener(ShenheListAdapter shenheListAdapter, String str) {
		this.adapter = shenheListAdapter;
		this.userId = str;
	}

	@Override
	public void onClick(View view) {
		this.adapter.activity.auditOne(this.userId, 1);
	}
}
