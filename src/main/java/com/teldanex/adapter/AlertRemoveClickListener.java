/*
 * Remove-button handler that does not delete directly. It hands the captured alert to the
 * adapter's showDeleteConfirm so the user confirms first.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.AlertBean;

/**
 * <p>
 * Path：com.teldanex.adapter.AlertRemoveClickListener.java
 * <p>
 * 
 */
class AlertRemoveClickListener implements View.OnClickListener {
	final AlertListAdapter adapter;
	private final AlertBean alertBean;

	AlertRemoveClickListener(AlertListAdapter adapter, AlertBean ab) {
		this.adapter = adapter;
		this.alertBean = ab;
	}

	@Override
	public void onClick(View v) {
		this.adapter.showDeleteConfirm(this.alertBean);
	}
}
