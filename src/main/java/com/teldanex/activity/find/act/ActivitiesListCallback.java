/*
 * Handles the response to a page request for the hot activity list and writes the outcome into the
 * HotActivityFragment it was built with. On error it rolls the page counter back and shows a
 * toast. On success it reads the page status to set noMoreData, appends each returned object to
 * host.items and toggles the empty view. Both paths tell the pull-to-refresh list that the refresh
 * has finished.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

class ActivitiesListCallback extends Callback<JSONObject> {
    final HotActivityFragment host;

    ActivitiesListCallback(HotActivityFragment host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (error) {
            // The page is stepped back by one but never below 0, so a page of 0 stays 0.
            if (host.page > 0) {
                host.page--;
            }
            host.hotListView.onRefreshComplete();
            ToastHelper.showToast(host.getActivity(), "~加载失败了");
        } else {
            JSONObject jsonObject = result.optJSONObject("data");
            if (jsonObject != null) {
                int status = jsonObject.optJSONObject("page").optInt("status");
                // Only a status of exactly 1 clears noMoreData; any other value, including a
                // missing one that optInt reads as 0, sets it.
                if (status == 1) {
                    host.noMoreData = false;
                } else {
                    host.noMoreData = true;
                }
                JSONArray array = jsonObject.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    int size = array.length();
                    if (size == 0) {
                        host.hotListView.onRefreshComplete();
                        host.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        host.emptyView.setVisibility(View.GONE);
                        for (int i = 0; i < size; i++) {
                            host.items.add(array.optJSONObject(i));
                        }
                    }
                }
            } else {
                host.emptyView.setVisibility(View.VISIBLE);
            }
            host.adapter.notifyDataSetChanged();
            host.hotListView.onRefreshComplete();
        }
    }
}
