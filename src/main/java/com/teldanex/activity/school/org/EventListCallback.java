/*
 * Handles the server reply for one page of activities shown by EventListActivity2 and updates that
 * activity's shared list state. It stops the refresh indicator and uses isRefreshing to replace or
 * append adapter items. It turns on pull-up only after a full page and toggles the empty view. A
 * failed next-page load decrements page so the same page is requested again.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

import org.json.JSONObject;

class EventListCallback extends Callback<JSONObject> {
    final EventListActivity2 activity;

    EventListCallback(EventListActivity2 eventListActivity2) {
        this.activity = eventListActivity2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        activity.listView.onRefreshComplete();
        if (!error) {
            List<OrgActivitesBean> activitesList = JSONArray.parseArray(result.optString("data"), OrgActivitesBean.class);
            if (activity.isRefreshing) {
                activity.adapter.setItems(activitesList);
            } else {
                activity.adapter.addItems(activitesList);
            }
            // A page of fewer than 10 items counts as the last: 9 items allow only pull-down,
            // while 10 keep pull-up available for the next page.
            if (activitesList.size() < 10) {
                activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            } else {
                activity.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            }
            if (activity.adapter.getCount() < 1) {
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
            }
        } else if (!activity.isRefreshing) {
            activity.page--;
        }
    }
}
