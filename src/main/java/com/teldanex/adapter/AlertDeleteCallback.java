/*
 * Result listener for an alert-delete request. On success it removes the captured alert from the
 * adapter's list, closes any swiped-open row and refreshes. On a failed result it toasts the
 * returned message. On failure it calls deleteAlert again for the same alert.
 */
package com.teldanex.adapter;

import com.teldanex.bean.AlertBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

/**
 * <p>
 * Path：com.teldanex.adapter.AlertDeleteCallback.java
 * <p>
 * 
 */
class AlertDeleteCallback extends DefaultResultListener {
	final AlertListAdapter adapter;
	private final AlertBean alertBean;

	AlertDeleteCallback(AlertListAdapter adapter,
			AlertBean ab) {
		this.adapter = adapter;
		this.alertBean = ab;
	}

	@Override
	public boolean isRetryable() {
		// Retries are allowed only while connected, and passing false keeps the network toast
		// hidden.
		return this.adapter.isNetworkAvailable(false);
	}

	@Override
	public void onNewResult(ResultNew result) {
		this.adapter.items.remove(this.alertBean);
		this.adapter.deleteListView.closeOpenedItem();
		this.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		this.adapter.showToast(result.getObj().toString());
	}

	@Override
	public void onFailure() {
		this.adapter.deleteAlert(this.alertBean);
	}
}
