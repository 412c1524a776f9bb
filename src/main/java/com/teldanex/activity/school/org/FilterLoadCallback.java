/*
 * Handles the response to a FistFilterActivity list request by writing directly into that
 * activity's fields. On success it appends each returned row to students and enables the right
 * button. On a refresh it also seeds checkedStates with false for every index up to the reported
 * total. It then notifies the adapter and ends the refresh animation.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

class FilterLoadCallback extends Callback<JSONObject> {
    final FistFilterActivity activity;

    FilterLoadCallback(FistFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean failed, JSONObject result) {
        // A failed request ends the refresh animation and gives back a pull-up's page; the list
        // keeps its rows.
        if (failed) {
            activity.listView.onRefreshComplete();
            if (!activity.isRefresh) {
                // A failed pull-up lowers page by one, for example from 3 to 2, so the next
                // pull-up, which adds one, asks for page 3 again.
                activity.page--;
            }
        } else {
            JSONObject data = result.optJSONObject("data");
            if (data != null) {
                JSONArray jsonArray = data.optJSONArray("list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    activity.rightButton.setEnabled(true);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        activity.students.put(jsonArray
                                .optJSONObject(i));
                    }

                    if (activity.isRefresh) {
                        activity.total = data
                                .optJSONObject("sum").optInt(
                                        "sum");
                        // The keys cover the whole result set, not just this page: with a sum of
                        // 25, keys 0 through 24 are set.
                        for (int i = 0; i < activity.total; i++) {
                            activity.checkedStates.put(i, false);
                        }
                    }
                    // A page is treated as 10 rows: 10 rows keep pull-up enabled, while 7 rows
                    // switch the list to start-only mode.
                    if (jsonArray.length() < 10) {
                        // 不足一页，禁用上拉加载
                        activity.listView
                                .setMode(Mode.PULL_FROM_START);
                    }
                    activity.emptyView
                            .setVisibility(View.GONE);
                } else {
                    // An empty list sets noMore but leaves the refresh mode, the empty view and
                    // the existing rows unchanged.
                    activity.noMore = true;
                }
            }
            activity.adapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
        }
    }
}
