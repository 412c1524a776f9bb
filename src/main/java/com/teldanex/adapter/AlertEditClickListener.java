/*
 * Edit handler for an alert row. It opens AlertAddActivity through AppNavigator with the alert
 * under the extra key "ab", then closes whichever row is left open in the adapter's swipe list.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.home.AlertAddActivity;
import com.teldanex.bean.AlertBean;
import com.teldanex.utils.AppNavigator;

/**
 * <p>
 * Path：com.teldanex.adapter.AlertEditClickListener.java
 * <p>
 * 
 */
class AlertEditClickListener implements View.OnClickListener {
	final AlertListAdapter adapter;
	private final AlertBean alertBean;

	AlertEditClickListener(AlertListAdapter adapter, AlertBean ab) {
		this.adapter = adapter;
		this.alertBean = ab;
	}

	@Override
	public void onClick(View v) {
		AppNavigator.getInstance().launchIntent(
				this.adapter.app,
				this.adapter.context,
				new Intent(this.adapter.context, AlertAddActivity.class)
						.putExtra("ab", this.alertBean));
		this.adapter.deleteListView.closeOpenedItem();
	}
}
