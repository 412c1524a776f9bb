/*
 * Click handler for one activity row's top control. It passes true and the row's activity id to
 * the owning adapter's callback, which it reads at click time, so a callback set after binding
 * still applies.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.OrgActivitesBean;

class ActivityTopClickListener implements View.OnClickListener {
    private final OrgActivitesBean item;
    final OrgActivityListAdapter owner;

    ActivityTopClickListener(OrgActivityListAdapter owner,OrgActivitesBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(owner.callback != null)
            owner.callback.onResult(true, item.getActivityId());
    }
}
