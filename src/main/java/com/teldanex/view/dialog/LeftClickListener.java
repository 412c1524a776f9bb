/*
 * Reports the left button of a ConfirmDialog to its callback as result 0 with no error flag, and
 * leaves the dialog open.
 */
package com.teldanex.view.dialog;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
	final ConfirmDialog owner;

	LeftClickListener(ConfirmDialog confirmDialog) {
		owner = confirmDialog;
	}

	@Override
	public void onClick(View v) {
		if (owner.callback != null) {
			owner.callback.onResult(false, 0);
		} else
			owner.callback.onResult(true, -1);
	}
}
