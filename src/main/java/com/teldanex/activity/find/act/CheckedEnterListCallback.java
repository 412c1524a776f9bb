/*
 * Applies one page of the "enter" list to ActivitesCheckedActivity. On failure it undoes the page
 * increment for load-more requests. On success it appends each item, seeds checkedMap with "num"
 * false entries on refresh, and stops bottom loading after a short page.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

class CheckedEnterListCallback extends Callback<JSONObject> {

	final ActivitesCheckedActivity activity;

	CheckedEnterListCallback(ActivitesCheckedActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onResult(boolean failed, JSONObject result) {
		if (failed) {
			if (!activity.isRefresh) {
				activity.pageIndex--;
			}
			activity.listView.onRefreshComplete();
		} else {
			JSONObject data = result.optJSONObject("data");
			if (data != null) {
				JSONArray array = data.optJSONArray("enter");
				if (array != null && array.length() > 0) {
					activity.rightText.setEnabled(true);
					// 添加数据
					for (int i = 0; i < array.length(); i++) {
						activity.items.put(array.optJSONObject(i));
					}
					// 下拉刷新时初始化选中数据
					if (activity.isRefresh) {
						activity.unusedCount = data.optInt("num");
						for (int i = 0; i < activity.unusedCount; i++) {
							activity.checkedMap.put(i, false);
						}
					}
					// Fewer than 10 items marks the last page; for example, 7 items leaves only
					// pull-down refresh.
					if (array.length() < 10) {
						activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
					}
					activity.emptyView.setVisibility(View.GONE);
				} else {
					// An empty or missing array marks the list as finished.
					activity.noMoreData = true;
				}
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.onRefreshComplete();
		}
	}
}
