/*
 * Handles the result of a paged list request for LostMineActivity. On success it replaces or
 * appends the returned items according to the activity's page counter, sets the pull mode from the
 * page size, and advances the counter. On both success and failure it ends the refresh and, if the
 * adapter is still empty, shows the empty text and allows only pulling from the start. A retry is
 * allowed only when the activity's network check passes.
 */
package com.teldanex.activity.find.lost;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class LostMineLoadCallback extends DefaultResultListener {

	private final LostMineActivity activity;

	LostMineLoadCallback(LostMineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		activity.listView.onRefreshComplete();
		List list = (List) result.getObj();
		if (list != null) {
			// A page counter of 0 marks the first load, so its items replace any old items instead
			// of being appended.
			if (activity.pageNo == 0) {
				activity.adapter.setItems(list);
			} else {
				activity.adapter.addItems(list);
			}
			// A page of exactly 20 keeps pulling from the end enabled, and a shorter non-empty
			// page disables pulling. An empty list leaves the mode as it was.
			if (list.size() == 20) {
				activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
			} else if (list.size() > 0) {
				activity.listView.setMode(PullToRefreshBase2.Mode.DISABLED);
			}
			activity.pageNo++;
		}
		if (activity.adapter.getCount() <= 0) {
			activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
			activity.emptyText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFailureResult(Result result) {
		activity.listView.onRefreshComplete();
		if (activity.adapter.getCount() <= 0) {
			activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
			activity.emptyText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

}
