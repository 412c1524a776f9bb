/*
 * Keeps the selection shared through the adapter's owner in step with one row's checkbox. The uid
 * joins or leaves selectedIds, the position's flag is stored in checkedMap, and the header label
 * switches between select-all and deselect-all.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.CheckBox;

/**
 * 批量审核点击事件
 */
class ApplyCheckListener implements View.OnClickListener {
    final ApplyListAdapter2 owner;
    private final String uid;
    private final int position;

    ApplyCheckListener(ApplyListAdapter2 _owner, String str, int pos) {
        owner = _owner;
        this.uid = str;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        boolean isChecked = cb.isChecked();
        if (isChecked) {
            owner.owner.selectedIds.add(uid);
        } else {
            owner.owner.selectedIds.remove(uid);
            // Any unchecked row means not everything is selected, so the label goes back to
            // select-all.
            owner.owner.rightView.setText(String.format("%s", "全选"));
        }
        // Compares against the adapter's row count, e.g. 5 selected of 5 rows switches to the
        // deselect-all label.
        if (owner.owner.selectedIds.size() == owner.getCount()) {

            owner.owner.rightView.setText(String.format("%s", "取消全选"));
        }
        owner.owner.checkedMap.put(position, isChecked);

    }


}
