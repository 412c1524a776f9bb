/*
 * Processes one page of club applications for ApplyListFragment2, whose refreshing flag is true
 * for a next-page load. So here true appends items, false replaces them, and a failure while
 * loading more undoes the page increment. Items are read from data.list. The empty text is shown
 * whenever the adapter holds nothing after the update.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.ApplyBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

import org.json.JSONObject;

class ApplyListCallback2 extends Callback<JSONObject> {
    final ApplyListFragment2 fragment;

    ApplyListCallback2(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (error) {
            fragment.listView.onRefreshComplete();
            if (fragment.refreshing) {
                fragment.pageNumber--;
            }
            return;
        }
        fragment.listView.onRefreshComplete();
        List<ApplyBean> applyBeanList = JSON.parseArray(result.optJSONObject("data").optString("list"), ApplyBean.class);
        // A null parse result leaves the adapter unchanged and allows only pull-down, since no
        // further page can be assumed.
        if (applyBeanList != null) {
            if (fragment.refreshing) {
                fragment.adapter.addItems(applyBeanList);
            } else {
                fragment.adapter.setItems(applyBeanList);
            }
            if (applyBeanList.size() < 10) {
                fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            } else {
                fragment.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            }
        } else {
            fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
        if (fragment.adapter.getCount() < 1) {
            fragment.emptyText.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyText.setVisibility(View.GONE);
        }
    }
}
