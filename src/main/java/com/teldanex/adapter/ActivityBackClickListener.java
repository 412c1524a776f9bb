/*
 * Click handler that closes the hosting activity's dialog. It casts the adapter's context to
 * BaseActivity and calls its dismissDialog.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.BaseActivity;

/**
 * <p>
 * Path：com.teldanex.adapter.ActivityBackClickListener.java
 * <p>
 * 
 */
class ActivityBackClickListener implements View.OnClickListener {
	final AlertListAdapter adapter;

	ActivityBackClickListener(AlertListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		((BaseActivity) this.adapter.context).dismissDialog();
	}
}
