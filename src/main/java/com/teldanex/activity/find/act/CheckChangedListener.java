/*
 * Keeps a review row's checkbox in step with the activity's selection. The row's userId is added
 * to or removed from checkedIds, the position's state goes into checkedMap, and the header's
 * select-all text follows.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.CheckBox;

class CheckChangedListener implements View.OnClickListener {
	private final int position;
	private final String userId;
	final ShenheListAdapter adapter;

	CheckChangedListener(ShenheListAdapter shenheListAdapter, String str, int i) {
		this.adapter = shenheListAdapter;
		this.userId = str;
		this.position = i;
	}

	@Override
	public void onClick(View v) {
		// onClick runs after the CheckBox has toggled itself, so isChecked is the new state.
		boolean isChecked = ((CheckBox) v).isChecked();
		if (isChecked) {
			this.adapter.activity.checkedIds.add(this.userId);
		} else {
			this.adapter.activity.checkedIds.remove(this.userId);
			this.adapter.activity.rightText.setText(String.format("%s", new Object[]{"全选"}));
		}
		// Example: with 3 rows, checking the third makes the set size 3, equal to getCount, so the
		// header offers "取消全选".
		if (this.adapter.activity.checkedIds.size() == this.adapter.getCount()) {
			this.adapter.activity.rightText.setText(String.format("%s", new Object[]{"取消全选"}));
		}
		this.adapter.activity.checkedMap.put(this.position, isChecked);
	}
}
