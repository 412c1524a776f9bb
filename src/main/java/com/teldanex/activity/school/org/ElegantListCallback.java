/*
 * Handles the server reply for a page of the elegant list in ElegantListFragment. On success it
 * parses the rows, then replaces or appends them depending on the fragment's loadingMore flag, and
 * sets the pull mode and empty view from the result. On failure it stops the refresh spinner and
 * rolls back the page counter. The fragment's page and loadingMore are shared state, and the
 * rollback assumes page was advanced for a load-more request.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.ElegantBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ElegantListCallback extends Callback<JSONObject> {
    final ElegantListFragment owner;

    ElegantListCallback(ElegantListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        // The broadcast goes out before either branch, so listeners hear action_view_message on
        // success and failure alike.
        owner.context.sendBroadcast(new Intent("action_view_message"));
        if (error) {
            owner.listView.onRefreshComplete();
            if (owner.loadingMore) {
                // Undo the page advance of a failed load-more, so the next pull up asks for the
                // same page again.
                owner.page--;
            }
        } else {
            // 刷新完成
            owner.listView.onRefreshComplete();
            // 获取数据成功
            JSONArray jsonArray = res.optJSONObject("data").optJSONArray("elegant");
            // fastjson converts the org.json array text into ElegantBean objects.
            List<ElegantBean> list = JSON.parseArray(jsonArray.toString(), ElegantBean.class);
            // An empty later page keeps the existing rows but turns off loading more.
            if (list != null && list.size() > 0) {
                // 此次拿到的数据
                if (owner.loadingMore) {
                    owner.adapter.addItems(list);

                } else {
                    owner.adapter.setItems(list);
                }
                // A page of fewer than 10 rows is taken as the last page, so only pull-down stays
                // enabled: 7 rows gives PULL_FROM_START, 10 gives BOTH.
                if (list.size() < 10) {
                    owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                } else {
                    owner.listView.setMode(PullToRefreshBase2.Mode.BOTH);
                }
            } else {
                if (!owner.loadingMore) {
                    owner.adapter.setItems(new ArrayList<ElegantBean>());
                }
                owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
            // This checks the adapter total rather than this page, so an empty later page after
            // earlier rows keeps the empty view hidden.
            if (owner.adapter.getCount() == 0) {
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            } else {
                owner.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
