/*
 * Applies a picked item to OrgInfoEditActivity. targetType 0 sets the club type text and
 * orgTypeId; any other value sets the school type text and orgId.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.MapBean2;

class OrgSpinnerItemListener implements AdapterView.OnItemClickListener {
    final OrgInfoEditActivity activity;

    private final int targetType;

    OrgSpinnerItemListener(OrgInfoEditActivity activity, int targetType) {
        this.activity = activity;

        this.targetType = targetType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The item comes from the parent's tag, not from position, so the parent's tag must hold
        // the chosen MapBean2 before this fires.
        MapBean2 mapBean2 = (MapBean2) parent.getTag();
        if (targetType == 0) {
            activity.orgTypeText.setText(String.format("%s", mapBean2.getName()));
            activity.orgTypeId = mapBean2.getId();

        } else {
            activity.schoolTypeText.setText(String.format("%s", mapBean2.getName()));
            activity.orgId = mapBean2.getId();
        }
    }
}
