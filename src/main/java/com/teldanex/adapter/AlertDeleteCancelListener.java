package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.BaseActivity;

/**
 * <p>
 * Path：com.teldanex.adapter.AlertDeleteCancelListener.java
 * <p>
 * 删除提醒确认框的“取消”：只关闭对话框
 */
class AlertDeleteCancelListener implements View.OnClickListener {
	final AlertListAdapter adapter;

	AlertDeleteCancelListener(AlertListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The adapter's context must be a BaseActivity, the one that showed the dialog.
	 */
	@Override
	public void onClick(View v) {
		((BaseActivity) this.adapter.context).dismissDialog();
	}
}
