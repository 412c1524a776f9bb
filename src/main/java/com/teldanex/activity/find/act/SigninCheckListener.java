/*
 * Keeps the signed list's selection in step with a row's checkbox click. It adds or removes the
 * user id, stores the per-position flag used when rows are rebound, and toggles the right button
 * label.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.CheckBox;

/**
 * Listener used for signed list.
 */
class SigninCheckListener implements View.OnClickListener{
	
	final SigninListAdapter adapter;
	
	private final String userId;
	
	private final int position;
	
	SigninCheckListener(SigninListAdapter adapter, String userId, int position) {
		this.adapter = adapter;
		this.userId = userId;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		boolean checked = ((CheckBox) v).isChecked();
		if (checked) {
			adapter.activity.selectedIds.add(userId);
		} else {
			adapter.activity.selectedIds.remove(userId);
			adapter.activity.rightText.setText(String.format("%s", "全选"));
		}
		// Example: with 5 rows, checking the fifth makes the set size 5, which equals the count,
		// so the label switches to cancel select all.
		if (adapter.activity.selectedIds.size() == adapter.getCount()) {
			adapter.activity.rightText.setText(String.format("%s", "取消全选"));
		}
		adapter.activity.selectedMap.put(position, checked);
	}

}
