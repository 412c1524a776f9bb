/*
 * Appends one page of sign records from the reply's "sign" array to the activity's data array,
 * then redraws the list and stops the spinner. The first page also sizes the selection map.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the signed list; marks the end of data when nothing comes back.
 */
class SigninListCallback extends Callback<JSONObject> {

	final ActivitesSigninActivity activity;

	SigninListCallback(ActivitesSigninActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(boolean failedForNetWork, JSONObject result) {
		// A failed next page takes pageNo back by one, so the next pull asks for the same page
		// again. The rows stay.
		if (failedForNetWork) {
			if (!activity.isFirstPage) {
				activity.pageNo--;
			}
			activity.listView.onRefreshComplete();
			return;
		}
		JSONObject data = result.optJSONObject("data");
		if (data != null) {
			JSONArray signs = data.optJSONArray("sign");
			if (signs != null && signs.length() > 0) {
				activity.rightText.setEnabled(true);
				for (int i = 0; i < signs.length(); i++) {
					activity.dataArray.put(signs.optJSONObject(i));
				}
				if (activity.isFirstPage) {
					// Here num is read straight from data as an int. For example, 4 stores false
					// for keys 0 to 3.
					activity.pendingIndex = data.optInt("num");
					for (int i = 0; i < activity.pendingIndex; i++) {
						activity.selectedMap.put(i, false);
					}
				}
				// A page under 10 rows ends paging by allowing only pull from start.
				if (signs.length() < 10) {
					activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				}
				activity.emptyText.setVisibility(View.GONE);
			} else {
				// An empty or missing array only sets noMore. The empty text keeps its current
				// visibility.
				activity.noMore = true;
			}
		}
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
	}
}
