/*
 * Merges a page of comments into the activity's list: pageType 1 appends to the end, any other
 * value inserts at the top, and a null result with pageType 2 clears the list. It then sets the
 * pull mode and shows the empty view when no comments remain.
 */
package com.teldanex.activity.find.online;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

class CommentLoadCallback extends DefaultResultListener {

	final OnlineActivity activity;
	private final int pageType;

	CommentLoadCallback(OnlineActivity activity,  int pageType) {
		super();
		this.activity = activity;
		this.pageType = pageType;
	}

	@Override
	public void onResult(Result result) {
		activity.listView.onRefreshComplete();
		List list = (List) result.getObj();
		if (list != null) {
			if (pageType == 1) {
				activity.adapter.addItems(list);
			} else {
				activity.adapter.insertItems(0, list);
			}

			// A full page of 20 enables pulling both ways. A partial page allows only pulling from
			// the start, and an empty page leaves the mode as it was.
			if (list.size() == 20) {
				activity.listView.setMode(Mode.BOTH);
			} else if (list.size() > 0) {
				activity.listView.setMode(Mode.PULL_FROM_START);
			}
			
		} else if(pageType == 2){
			activity.adapter.clearItems();
		}
		
		if (activity.adapter.getCount() <= 0) {
			
			activity.listView.setMode(Mode.PULL_FROM_START);
			activity.emptyView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onFailureResult(Result result) {
		// On failure the current items are kept and only the indicator is stopped.
		activity.listView.onRefreshComplete();
		if (activity.adapter.getCount() <= 0) {
			activity.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork();
	}
}
