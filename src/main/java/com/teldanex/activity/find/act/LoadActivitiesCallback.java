/*
 * Handles one page of saved activities for CollectedActivityFragment. On success it reads
 * data.page.status into noMoreData, appends the rows of the data array to items and refreshes the
 * list. On error it rolls the page counter back and shows a failure toast.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadActivitiesCallback extends Callback<JSONObject> {

	final CollectedActivityFragment fragment;

	LoadActivitiesCallback(CollectedActivityFragment activityFragment) {
		this.fragment = activityFragment;
	}

	@Override
	public void onResult(boolean error, JSONObject response) {

		if (!error) {
			// Expected response shape: a data object holding a page object and a data array of
			// rows.
			JSONObject mContentJson = response.optJSONObject("data");
			if (mContentJson != null) {
				JSONObject page = mContentJson.optJSONObject("page");
				int status = page.optInt("status");
				// status 为 1 时还有下一页
				fragment.noMoreData = status == 1 ? false : true;

				JSONArray array = mContentJson.optJSONArray("data");
				// An absent or empty array adds nothing and leaves the existing rows as they are.
				if (array != null && array.length() > 0) {
					int size = array.length();
					if (size == 0) {
						fragment.listView.onRefreshComplete();
						fragment.emptyView.setVisibility(View.VISIBLE);
					} else {
						fragment.emptyView.setVisibility(View.GONE);
						for (int i = 0; i < size; i++) {
							fragment.items.add(array.optJSONObject(i));
						}
					}
				}
			} else {
				fragment.emptyView.setVisibility(View.VISIBLE);
			}
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.onRefreshComplete();
		} else {
			// Rolling back makes a retry ask for the same page: if the request for page 2 fails,
			// page returns to 1, so the next pull-up asks for page 2 again; page 0 stays 0.
			if (fragment.page > 0) {
				fragment.page--;
			}
			fragment.listView.onRefreshComplete();
			ToastHelper.showToast(
					fragment.getActivity(), "~加载失败了");
			
		}

	}

}
