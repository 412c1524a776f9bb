/*
 * Keeps the activity's selection state in step with one row's check box. It adds or removes the
 * row's user id, switches the right-hand label between select all and deselect all, and records
 * the checked state under the row position.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.CheckBox;

class CheckedChangeListener implements View.OnClickListener {
    final ExceptionListAdapter adapter;

    private final String userId;
    private final int position;

    CheckedChangeListener(ExceptionListAdapter adapter, String userId, int position) {
        this.adapter = adapter;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean isChecked = ((CheckBox)v).isChecked();

        if (isChecked) {
            adapter.activity.selectedUserIds.add(userId);
        } else {
            adapter.activity.selectedUserIds.remove(userId);
            // Any uncheck means not everything is selected, so the label goes back to "select
            // all".
            adapter.activity.rightText.setText(String.format("%s", "全选"));
        }
        // When the selected count equals the adapter's row count, every row is checked, so the
        // label flips to "deselect all".
        if (adapter.activity.selectedUserIds.size() == adapter.getCount()) {
            adapter.activity.rightText.setText(String.format("%s", "取消全选"));
        }
        adapter.activity.checkedMap.put(position, isChecked);
    }
}
