/*
 * Hides the fragment's remind bar when its close icon is tapped; the next successful load may show
 * it again.
 */
package com.teldanex.activity.school.org;

import android.view.View;

/**
 * 关闭提醒点击事件
 */
class HideRemindClickListener implements View.OnClickListener {
    final OrgActivitiesFragment owner;

    HideRemindClickListener(OrgActivitiesFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(View v) {
        owner.remindLayout.setVisibility(View.GONE);
    }


}
