/*
 * Applies one page of activities to OrganizationActivity2's list. On failure it stops the refresh
 * indicator and, unless the first page was requested, steps pageNo back so the same page is asked
 * for again. On success, firstPage decides whether adapter items are replaced or appended, and the
 * indicator is stopped after the adapter is updated.
 */
package com.teldanex.activity.school.org;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

import org.json.JSONObject;

class OrgActivityListCallback extends Callback<JSONObject> {
    final OrganizationActivity2 activity;

    OrgActivityListCallback(OrganizationActivity2 organizationActivity2) {
        this.activity = organizationActivity2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (error) {
            activity.refreshList.onRefreshComplete();
            if (!activity.firstPage) {
                activity.pageNo--;
            }
            return;
        }
        List<OrgActivitesBean> activitesList = JSONArray.parseArray(result.optString("data"), OrgActivitesBean.class);
        if (activity.firstPage) {
            activity.eventAdapter.setItems(activitesList);
        } else {
            activity.eventAdapter.addItems(activitesList);
        }
        activity.refreshList.onRefreshComplete();
        // A page shorter than 10 items turns off pull-up loading; a full page of 10 keeps both
        // directions enabled.
        if (activitesList.size() < 10) {
            activity.refreshList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        } else {
            activity.refreshList.setMode(PullToRefreshBase2.Mode.BOTH);
        }
    }
}
