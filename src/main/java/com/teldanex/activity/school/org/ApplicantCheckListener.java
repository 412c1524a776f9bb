/*
 * Handles a click on one applicant's checkbox by keeping the activity's `selectedUserIds`,
 * `checkedStates`, counter text and select-all button label in step with the box. It reads the
 * box's state after the click has already toggled it.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.CheckBox;

class ApplicantCheckListener implements View.OnClickListener {

	final ApplicantAdapter adapter;
	private final String userId;
	private final int position;

	ApplicantCheckListener(ApplicantAdapter adapter, String userId, int position) {
		this.adapter = adapter;
		this.userId = userId;
		this.position = position;
	}

	@Override
	public void onClick(View paramView) {
		CheckBox checkBox = (CheckBox) paramView;
		boolean isChecked = checkBox.isChecked();
		if (isChecked) {
			adapter.activity.selectedUserIds.add(this.userId);
		} else {
			// Any uncheck means not every row is selected, so the button goes back to "全选".
			adapter.activity.selectedUserIds.remove(this.userId);
			adapter.activity.rightButton.setText(String.format("%s",
					"全选"));
		}
		// When the selection count equals the row count, e.g. 3 of 3, the button switches to
		// "取消全选".
		if (adapter.activity.selectedUserIds.size() == adapter.getCount()) {// 全部选中时转为取消全选状态
			adapter.activity.rightButton.setText(String.format("%s",
					"取消全选"));
		}
		adapter.activity.checkedStates.put(this.position, isChecked);
		// The counter reads e.g. "已选3人" for three selected users.
		adapter.activity.countView.setText(String.format("%s%d%s", "已选",
				adapter.activity.selectedUserIds.size(), "人"));
	}
}
