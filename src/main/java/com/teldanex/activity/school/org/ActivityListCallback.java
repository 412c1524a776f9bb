/*
 * Handles the server reply for one page of organisation activities and writes it into
 * ActivityListFragment's shared list state. It stops the refresh indicator and uses the fragment's
 * refreshing flag to replace or append adapter items. It turns on pull-up only after a full page
 * and toggles the empty text. A failed next-page load steps pageNumber back.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

import org.json.JSONObject;

class ActivityListCallback extends Callback<JSONObject> {
    final ActivityListFragment fragment;

    ActivityListCallback(ActivityListFragment activityListFragment) {
        this.fragment = activityListFragment;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        fragment.listView.onRefreshComplete();
        if (!error) {
            List<OrgActivitesBean> activitesList = JSONArray.parseArray(result.optString("data"), OrgActivitesBean.class);
            if (fragment.refreshing) {
                fragment.adapter.setItems(activitesList);
            } else {
                fragment.adapter.addItems(activitesList);
            }
            // A page of fewer than 10 items is treated as the last one: with 7 items pull-up
            // loading is switched off, and with exactly 10 both directions stay on.
            if (activitesList.size() < 10) {
                fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            } else {
                fragment.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            }
            if (fragment.adapter.getCount() < 1) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
        } else if (!fragment.refreshing) {
            fragment.pageNumber--;
        }
    }
}
