/*
 * Handles a tap on a row's checkbox in edit mode: adds or removes the row's userId in selectedIds,
 * records the state in checkedMap under the row position, and relabels the title button. When the
 * selection size equals the adapter count, e.g. 4 of 4 rows checked, the label becomes "取消全选".
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.CheckBox;

class CheckItemListener implements View.OnClickListener {
    ApplyListAdapter adapter;
    private final String  userId;
    private final int position;

    CheckItemListener(ApplyListAdapter adapter, String userId, int position) {
        this.adapter = adapter;
        this.userId = userId;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        // 多选
        boolean checked = ((CheckBox) v).isChecked();
        if (checked) {
            this.adapter.owner.selectedIds.add(this.userId);
        } else {
            // remove(Object) drops only the first matching id.
            this.adapter.owner.selectedIds.remove(this.userId);
            this.adapter.owner.selectAllButton.setText(String.format("%s", "全选"));
        }

        if (this.adapter.owner.selectedIds.size() == this.adapter.getCount()) {
            this.adapter.owner.selectAllButton.setText(String.format("%s", "取消全选"));
        }
        this.adapter.owner.checkedMap.put(position, checked);

    }
}
