/*
 * Cancel button of the delete dialog: it only closes the dialog and leaves the post untouched.
 */
package com.teldanex.adapter;

import android.view.View;

class DismissListener implements View.OnClickListener {

	final CampusAdapter adapter;

	DismissListener(final CampusAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		adapter.dismissDialog();
	}

}
