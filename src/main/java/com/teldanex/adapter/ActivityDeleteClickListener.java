/*
 * Click handler for one activity row's delete control. It passes false and the row's activity id
 * to the owning list adapter's callback, which it reads at click time.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.OrgActivitesBean;

class ActivityDeleteClickListener implements View.OnClickListener {

    final OrgActivityListAdapter owner;
    private final OrgActivitesBean item;

    ActivityDeleteClickListener(OrgActivityListAdapter owner,OrgActivitesBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if(owner.callback != null)
            owner.callback.onResult(false, item.getActivityId());//如果接口是空的则不执行。
    }
}
