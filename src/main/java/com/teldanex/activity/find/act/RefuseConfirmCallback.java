/*
 * Receives the confirm dialog's answer. An answer of 1 refuses the applicant through auditOne with
 * status 2; any other answer only closes the dialog. A true flag is ignored and leaves the dialog
 * open.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;

class RefuseConfirmCallback extends Callback<Integer> {
	private final String userId;
	final RefuseClickListener refuseListener;

	RefuseConfirmCallback(RefuseClickListener refuseClickListener, String str) {
		this.refuseListener = refuseClickListener;
		this.userId = str;
	}

	@Override
	public void onResult(boolean running, Integer integer) {
		if (!running) {
			if (1 == integer.intValue()) {
				this.refuseListener.adapter.activity.auditOne(this.userId, 2);
			}
			this.refuseListener.adapter.activity.filterDialog.dismiss();
		}
	}
}
