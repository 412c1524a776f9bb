/*
 * Handles one page response for the activity list fragment. On error it steps the page counter
 * back (never below 0), stops the spinner and shows a toast. On success it appends the returned
 * activities to the fragment's items, sets noMoreData from the pager status, switches the empty
 * view and refreshes the adapter.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

/**
 * 活动列表
 */
class ActivityListCallback extends Callback<JSONObject> {
	final ActivityListFragment fragment;

	ActivityListCallback(ActivityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(boolean error, JSONObject response) {
		if (error) {
			if (fragment.page > 0) {
				fragment.page--;
			}
			fragment.listView.onRefreshComplete();
			ToastHelper.showToast(fragment.getActivity(), "~加载失败了");
		} else {
			JSONObject data = response.optJSONObject("data");
			if (data != null) {
				JSONArray activities = data.optJSONArray("activities");
				int status = data.optJSONObject("pager").optInt("status");
				// Pager status 1 means more pages; any other value, including a missing status,
				// stops load-more.
				fragment.noMoreData = status == 1 ? false : true;
				int length = activities.length();
				// An empty page shows the empty view even when earlier pages are already in items.
				if (length == 0) {
					fragment.listView.onRefreshComplete();
					fragment.emptyView.setVisibility(View.VISIBLE);
				} else {
					fragment.emptyView.setVisibility(View.GONE);
					// This callback only appends; it never clears items.
					for (int i = 0; i < length; i++) {
						JSONObject activity = activities.optJSONObject(i);
						fragment.items.add(activity);
					}
				}
			} else {
				fragment.emptyView.setVisibility(View.VISIBLE);
			}
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.onRefreshComplete();
		}
	}
}
