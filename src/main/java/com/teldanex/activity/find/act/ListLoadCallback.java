/*
 * Adds one page of records from the response's data.enter array to the activity's students list.
 * On a refresh it also reads data.num and sets checkedMap positions 0 to num-1 to false. A short
 * page stops load-more paging, and an empty or missing page sets noMoreData instead. The paging
 * state (page, isRefreshing) belongs to the activity; this callback reads and adjusts it.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

class ListLoadCallback extends Callback<JSONObject> {
    final ActivitesYiChangActivity activity;

    ListLoadCallback(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isInterrupt, JSONObject result) {
        // An interrupted call takes back a next page's page number, stops the refresh indicator
        // and leaves the list untouched.
        if (isInterrupt) {
            if (!activity.isRefreshing) {
                activity.page--;
            }
            activity.listView.onRefreshComplete();
        } else {
            JSONObject data = result.optJSONObject("data");

            if (data != null) {
                JSONArray items = data.optJSONArray("enter");

                if (items != null && items.length() > 0) {
                    activity.rightText.setEnabled(true);
                    for (int i = 0; i < items.length(); i++) {
                        activity.students.put(items.optJSONObject(i));
                    }
                    if (activity.isRefreshing) {
                        // e.g. a num of 12 puts false at positions 0 through 11.
                        activity.count = data.optInt("num");
                        for (int i = 0; i < activity.count; i++) {
                            activity.checkedMap.put(i, false);
                        }
                    }
                    // a short page means there is nothing more to load
                    if (items.length() < 10) {
                        activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                    }
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    // Unlike DataPageCallback, an empty page leaves the empty view and the
                    // right-hand action as they are and only marks noMoreData.
                    activity.noMoreData = true;
                }

            }
            // Runs for every uninterrupted response, so the list and the refresh indicator always
            // settle.
            activity.adapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
        }
    }
}
