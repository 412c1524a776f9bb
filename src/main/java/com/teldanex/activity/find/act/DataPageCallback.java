/*
 * Appends one page of records from a response to the activity's students list and then refreshes
 * the list view. On a refresh it also reads the total count and sets checkedMap entries 0 to
 * count-1 to false, so the adapter's check boxes start cleared.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

class DataPageCallback extends Callback<JSONObject> {
    final ActivitesYiChangActivity activity;

    DataPageCallback(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isInterrupt, JSONObject result) {
        // An interrupted call only stops the refresh indicator and leaves the list as it was.
        if (isInterrupt) {
            activity.listView.onRefreshComplete();
        } else {
            // The records sit at data.data and the total at data.num.num.
            JSONObject responseData = result.optJSONObject("data");

            if (responseData != null) {
                JSONArray data = responseData.optJSONArray("data");

                if (data != null) {
                    activity.rightText.setEnabled(true);
                    for (int i = 0; i < data.length(); i++) {
                        activity.students.put(data.optJSONObject(i));
                    }
                    if (activity.isRefreshing) {
                        // e.g. a num.num of 25 writes false for positions 0 through 24.
                        activity.count = responseData.optJSONObject("num").optInt("num");
                        for (int i = 0; i < activity.count; i++) {
                            activity.checkedMap.put(i, false);
                        }
                    }
                    // a short page means there is nothing more to load
                    if (data.length() < 10) {
                        // Allowing only pull from start ends load-more paging, e.g. a page of 7
                        // records.
                        activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                    }
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    // With no record array the empty view shows and the right-hand action is
                    // disabled.
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.rightText.setEnabled(false);
                }

            }
            // Runs even when data is missing, so the adapter and the refresh indicator always
            // settle.
            activity.adapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
        }
    }
}
