/*
 * Reports the right button of a ConfirmDialog to its callback as result 1 with no error flag, and
 * leaves the dialog open.
 */
package com.teldanex.view.dialog;

import android.view.View;

class RightClickListener implements View.OnClickListener {
	final ConfirmDialog owner;

	RightClickListener(ConfirmDialog confirmDialog) {
		owner = confirmDialog;
	}

	@Override
	public void onClick(View v) {
		if (owner.callback != null) {
			owner.callback.onResult(false, 1);
		} else
			owner.callback.onResult(true, -1);
	}

}
