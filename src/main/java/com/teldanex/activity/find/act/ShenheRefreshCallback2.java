/*
 * Appends the rows of an audit list reply to the activity's users array, then redraws the list and
 * stops the spinner. Unlike the paging callback, an empty array still counts as data and hides the
 * empty view. Only a missing array shows the empty view and disables the right button.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the audit list; shows the empty view when no data comes back.
 */
class ShenheRefreshCallback2 extends Callback<JSONObject>{
	
	final ActivitesShenheActivity activity;

	ShenheRefreshCallback2(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		// On a network failure only the spinner stops. The rows, the page number and the empty
		// view stay as they were.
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
					activity.users.put(dataArray.optJSONObject(i));
				}
				if (activity.firstPage) {
					JSONObject num = data.optJSONObject("num");
					// On the first page, num.num sets how many rows get a false checked entry. For
					// example, 3 stores false for keys 0, 1 and 2.
					activity.offset = num.optInt("num");
					for (int i = 0; i < activity.offset; i++) {
						activity.checkedMap.put(i, false);
					}
				}
				// A batch under 10 rows is treated as the last page, so only pull from start stays
				// allowed.
				if (dataArray.length() < 10) {
					activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				}
				activity.emptyView.setVisibility(View.GONE);
			} else {
				activity.emptyView.setVisibility(View.VISIBLE);
				activity.rightText.setEnabled(false);
			}
		} 
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
	}

}
