/*
 * Confirm button of the delete dialog: it closes the dialog first, then starts the delete request
 * for the bean it was given when the dialog was shown.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.CampusBean;

class ConfirmDeleteListener  implements View.OnClickListener {

	final CampusAdapter adapter;
	private final CampusBean bean;

	ConfirmDeleteListener(final CampusAdapter adapter, final CampusBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		adapter.dismissDialog();
		adapter.deleteCampus(bean);
	}

}
