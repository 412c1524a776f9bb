/*
 * Keeps the activity's selection state in step with a row's checkbox. The userId joins or leaves
 * selectedUsers, the header label switches between its select-all and deselect-all texts, and the
 * checked flag is stored in checkedMap under the row position for the adapter to restore on
 * rebind.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener
{
	final CheckedListAdapter adapter;
	private final String userId;
	private final int position;

	CheckBoxClickListener(CheckedListAdapter adapter, final String userId, final int position)
	{
		this.adapter = adapter;
		this.userId = userId;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		boolean checked = ((CheckBox) view).isChecked();
		if (checked)
		{
			adapter.activity.selectedUsers.add(userId);
		}
		else
		{
			adapter.activity.selectedUsers.remove(userId);
			adapter.activity.rightText.setText(String.format("%s", "全选"));
		}
		// Reached after either branch: when every row is selected, e.g. 5 of 5, the label turns to
		// the deselect-all text.
		if (adapter.activity.selectedUsers.size() == adapter.getCount())
		{
			adapter.activity.rightText.setText(String.format("%s", "取消全选"));
		}
		adapter.activity.checkedMap.put(position, checked);
	}
}
