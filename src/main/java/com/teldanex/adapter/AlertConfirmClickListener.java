/*
 * Confirm-button handler for deleting one alert. It first dismisses the hosting BaseActivity's
 * dialog, then asks the adapter to delete the alert captured at construction.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.AlertBean;

/**
 * <p>
 * Path：com.teldanex.adapter.AlertConfirmClickListener.java
 * <p>
 * 
 */
class AlertConfirmClickListener implements View.OnClickListener {
	final AlertListAdapter adapter;
	private final AlertBean alertBean;

	AlertConfirmClickListener(AlertListAdapter adapter,
			AlertBean ab) {
		this.adapter = adapter;
		this.alertBean = ab;
	}

	@Override
	public void onClick(View v) {
		((BaseActivity) this.adapter.context).dismissDialog();
		this.adapter.deleteAlert(this.alertBean);
	}
}
