/*
 * Appends rows from the reply's "data" array to the activity's data array, then redraws the list
 * and stops the spinner. Unlike the paging callback, an empty array still hides the empty text.
 * Only a missing array shows it and disables the right button.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the signed list; shows the empty view when no data comes back.
 */
class SigninRefreshCallback extends Callback<JSONObject>{
	
	final ActivitesSigninActivity activity;

	SigninRefreshCallback(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		// On a network failure only the spinner stops. The rows, the page number and the empty
		// text stay unchanged.
		if (failedForNetWork) {
			activity.listView.onRefreshComplete();
			return;
		}
		JSONObject data = obj.optJSONObject("data");
		if (data != null) {
			JSONArray dataArray = data.optJSONArray("data");
			if (dataArray != null) {
				activity.rightText.setEnabled(true);
				for (int i = 0; i < dataArray.length(); i++) {
					activity.dataArray.put(dataArray.optJSONObject(i));
				}
				if (activity.isFirstPage) {
					JSONObject num = data.optJSONObject("num");
					// Here num is a nested object whose num field sets the count. For example, 2
					// stores false for keys 0 and 1.
					activity.pendingIndex = num.optInt("num");
					for (int i = 0; i < activity.pendingIndex; i++) {
						activity.selectedMap.put(i, false);
					}
				}
				// A batch under 10 rows is treated as the last page, so only pull from start stays
				// allowed.
				if (dataArray.length() < 10) {
					activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				} 
				activity.emptyText.setVisibility(View.GONE);
			} else {
				activity.rightText.setEnabled(false);
				activity.emptyText.setVisibility(View.VISIBLE);
			}
		} 
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
	}

}
