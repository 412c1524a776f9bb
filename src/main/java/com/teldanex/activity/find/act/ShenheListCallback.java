package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the audit list; marks the end of data when nothing comes back.
 */
class ShenheListCallback extends Callback<JSONObject>{
	
	final ActivitesShenheActivity activity;
	
	ShenheListCallback(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		// On a network failure a next page's pageNo is taken back and the refresh spinner stops,
		// and the list keeps its rows.
		if (failedForNetWork) {
			if (!activity.firstPage) {
				activity.pageNo--;
			}
			activity.listView.onRefreshComplete();
			return;
		}
		// A successful network result is expected to carry a non-null obj.
		JSONObject data = obj.optJSONObject("data");
		if (data != null) {
			JSONArray dataArray = data.optJSONArray("data");
			// An empty or missing page ends paging through noMoreData, and the empty view is not
			// shown.
			if (dataArray != null && dataArray.length() > 0) {
				activity.rightText.setEnabled(true);
				for (int i = 0; i < dataArray.length(); i++) {
					activity.users.put(dataArray.optJSONObject(i));
				}
				// Only the first page sets offset from data.num.num. checkedMap gets one false
				// entry per row, so num 25 gives keys 0 to 24.
				if (activity.firstPage) {
					JSONObject num = data.optJSONObject("num");
					activity.offset = num.optInt("num");
					for (int i = 0; i < activity.offset; i++) {
						activity.checkedMap.put(i, false);
					}
				}
				// Fewer than 10 rows means the last page, so only pull-from-start stays enabled.
				if (dataArray.length() < 10) {
					activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				} 
				activity.emptyView.setVisibility(View.GONE);
			} else {
				activity.noMoreData = true;
			}
		} 
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
	}

}
