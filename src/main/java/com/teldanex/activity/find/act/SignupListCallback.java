/*
 * Loads the signup list through a result listener with separate success and failure paths. Both
 * paths stop the refresh spinner first. Both show the empty text and allow only pull from start
 * when the adapter holds no rows.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

/**
 * Callback when get signup list.
 */
class SignupListCallback extends DefaultResultListener{
	
	final ActivitesSignupActivity activity;

	SignupListCallback(ActivitesSignupActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Result result) {
		activity.listView.onRefreshComplete();
		List datas = (List) result.getObj();
		if (datas != null) {
			// pageNo 0 replaces the adapter's items, and any later page appends to them.
			if (activity.pageNo == 0) {
				activity.adapter.setItems(datas);
			} else {
				activity.adapter.addItems(datas);
			}
			// Exactly 20 rows enables pulling from the end for the next page. From 1 to 19 rows,
			// pulling is disabled. An empty list leaves the mode unchanged.
			if (datas.size() == 20) {
				activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
			} else if (datas.size() > 0) {
				activity.listView.setMode(PullToRefreshBase2.Mode.DISABLED);
			}
			// pageNo advances whenever the result list is non-null, even when it is empty.
			activity.pageNo ++;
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

}
