/*
 * Handles one page of MineFragment's activity list. The reply's rows are appended to
 * fragment.items, and the page status sets hasMore. The empty view is toggled, then the adapter
 * and the pull-to-refresh view are updated.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class ActivityListCallback2 extends Callback<JSONObject> {
    final MineFragment fragment;

    ActivityListCallback2(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onResult(boolean running, JSONObject jsonObject) {
        // A true flag is the failure path: the page counter steps back so the next request asks
        // for the same page again, never going below 0, and the refresh spinner stops.
        if (running) {
            if (this.fragment.page > 0) {
                this.fragment.page--;
            }
            this.fragment.listView.onRefreshComplete();
            ToastHelper.showToast(this.fragment.getActivity(), "~加载失败了");
            return;
        }
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            int status = data.optJSONObject("page").optInt("status");
            MineFragment mineFragment = this.fragment;
            // page.status 1 means more pages follow. Any other value, including a missing one (0),
            // sets hasMore, on which MineFragment's pull-up only shows "没有更多了".
            boolean more = status != 1;
            mineFragment.hasMore = more;
            JSONArray array = data.optJSONArray("data");
            // A missing or empty row array changes neither items nor the empty view.
            if (array != null && array.length() > 0) {
                int length = array.length();
                if (length == 0) {
                    this.fragment.listView.onRefreshComplete();
                    this.fragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.emptyView.setVisibility(View.GONE);
                    for (int i = 0; i < length; i++) {
                        // Rows are appended, so each page adds to the rows already loaded.
                        this.fragment.items.add(array.optJSONObject(i));
                    }
                }
            }
        } else {
            // A reply without "data" shows the empty view and leaves items as they were.
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
        // On every non-failure path the adapter is notified and the refresh spinner is stopped.
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.listView.onRefreshComplete();
    }
}
