/*
 * Applies one page result to the activities screen, and only while that screen is resumed. It
 * stops the refresh spinner and merges the returned list into the adapter. It then picks the pull
 * mode from the batch size and shows the empty text when nothing is loaded.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

/**
 * 活动列表
 */
class ActivitesPageCallback extends DefaultResultListener {

	final ActivitesActivity activity;
	private final int pageType;

	ActivitesPageCallback(ActivitesActivity activity, int pageType) {
		this.activity = activity;
		this.pageType = pageType;
	}

	@Override
	public void onResult(Result result) {
		if (activity.isResumed) {
			activity.listView.onRefreshComplete();
			List data = (List) result.getObj();
			if (data != null) {
				// Page type 1 appends the batch at the end; any other type inserts it at position
				// 0.
				if (pageType == 1) {
					activity.adapter.addItems(data);
				} else {
					activity.adapter.insertItems(0, data);
				}
				// Only a batch of exactly 20 keeps both pulls enabled. For example, 20 items keeps
				// load-more, 7 items allows pull-down only, and 0 items leaves the mode as it was
				// here.
				if (data.size() == 20) {
					activity.listView.setMode(PullToRefreshBase2.Mode.BOTH);
				} else if (data.size() > 0) {
					activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				}
			} else {
				// A null batch empties the list only for page type 2; with type 1 the existing
				// items stay.
				if (pageType == 2) {
					activity.adapter.clearItems();
				}
			}
			// Whichever branch ran, an empty adapter ends with pull-down only and the empty text
			// visible.
			if (activity.adapter.getCount() <= 0) {
				activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				activity.emptyText.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onFailureResult(Result result) {
		// A failure keeps the loaded items and only falls back to the empty state when there are
		// none.
		if (activity.isResumed) {
			activity.listView.onRefreshComplete();
			if (activity.adapter.getCount() <= 0) {
				activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
				activity.emptyText.setVisibility(View.VISIBLE);
			}
		}
	}

}
