/*
 * Records one label checkbox click in LabelActivity. The id is added to or removed from
 * selectedLabels, whose order becomes the order of the returned ids. The position's flag in
 * checkedMap is updated so rebinding shows the same state.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.CheckBox;

/**
 * 选择标记的点击事件
 */
class LabelCheckListener implements View.OnClickListener {
    final LabelAdapter owner;
    private final String id;
    private final int position;

    LabelCheckListener(LabelAdapter _owner, String str, int pos) {
        owner = _owner;
        this.id = str;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        boolean isChecked = cb.isChecked();
        if (isChecked) {
            owner.owner.selectedLabels.add(id);
        } else {
            owner.owner.selectedLabels.remove(id);
        }
        owner.owner.checkedMap.put(position, isChecked);

    }


}
