/*
 * Opens the adapter's shared confirm dialog, creating it on first use. It installs a fresh
 * callback bound to this row's post, so the dialog acts on the post tapped last.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.ElegantBean;
import com.teldanex.view.dialog.ConfirmDialog;

class ElegantDeleteListener implements View.OnClickListener {
	final ElegantAdapter adapter;
	private final ElegantBean bean;

	ElegantDeleteListener(ElegantAdapter elegantAdapter, ElegantBean elegantBean) {
		adapter = elegantAdapter;
		bean = elegantBean;
	}

	@Override
	public void onClick(View v) {
		if (adapter.dialog == null) {
			adapter.dialog = new ConfirmDialog(adapter.context);
		}
		adapter.dialog.show();
		adapter.dialog.setMessage("确定要删除该条信息吗?");
		adapter.dialog.setCallback(new ElegantDeleteConfirmCallback(this, bean));
	}
}
