/*
 * Handles the server reply for one page of club activities on the owning fragment. It parses the
 * "data" field into beans and replaces or appends the adapter's items depending on whether a
 * refresh is in progress. The page size decides whether pull-up paging stays enabled. On an error
 * during a load-more, it rolls back the page counter that the fragment had already incremented.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取社团活动列表的回调函数
 */
class ActivitiesLoadCallback extends Callback<JSONObject> {
    final OrgActivitiesFragment owner;

    ActivitiesLoadCallback(OrgActivitiesFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, JSONObject result) {
        // The spinner is stopped before any branch so it ends on both success and error.
        owner.listView.onRefreshComplete();
        if (!hasError) {
            List<OrgActivitesBean> list = JSONArray.parseArray(result.optString("data"), OrgActivitesBean.class);
            if (owner.isRefreshing) {
                owner.adapter.setItems(list);
            } else {
                owner.adapter.addItems(list);
            }
            // Fewer than 10 items, e.g. 7, means this was the last page, so only pull-down stays
            // available.
            if (list.size() < 10) {
                owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            } else {
                owner.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            }
            if (owner.adapter.getCount() < 1) {
                //显示默认提醒控件
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.remindLayout.setVisibility(View.GONE);
            } else {
                owner.emptyView.setVisibility(View.GONE);
                // visibleFlag is read from the user info in initData; only 1 lets the remind bar
                // show.
                if (owner.visibleFlag == 1) {
                    owner.remindLayout.setVisibility(View.VISIBLE);
                } else {
                    owner.remindLayout.setVisibility(View.GONE);
                }
            }

        } else if (!owner.isRefreshing) {
            // Undoes the page++ done in loadMore, so the next pull-up asks for the same page
            // again.
            owner.page--;
        }
    }


}
