/*
 * Handles pages of commodities for BazaarMineActivity's grid. Each non-null page either replaces
 * or extends the adapter, sets the pull mode from the page size, and advances activity.pageNo, so
 * pageNo must be 0 when the first page is requested. A failure, or an adapter still empty
 * afterwards, leaves only pull-from-start and shows the empty text.
 */
package com.teldanex.activity.find.bazaar;

import android.view.View;

import com.teldanex.bean.BazaarCommodity;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

class BazaarMineListCallback extends DefaultResultListener {

	BazaarMineListCallback(BazaarMineActivity activity) {
		this.activity = activity;
	}

	final BazaarMineActivity activity;

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex.
	 * bean.Result)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Result result) {
		activity.gridView.onRefreshComplete();
		List<BazaarCommodity> list = (List<BazaarCommodity>) result.getObj();

		if (list != null) {
			// The first page replaces the items, later pages are appended.
			if (activity.pageNo == 0) {
				activity.adapter.setItems(list);
			} else {
				activity.adapter.addItems(list);
			}
			// A full page of 20 enables pull-up for more. A shorter non-empty page, such as 7,
			// disables pulling. An empty page keeps the current mode.
			if (list.size() == 20) {
				activity.gridView.setMode(Mode.PULL_FROM_END);
			} else if (list.size() > 0) {
				activity.gridView.setMode(Mode.DISABLED);
			}
			activity.pageNo++;
		}

		if (activity.adapter.getCount() <= 0) {
			activity.gridView.setMode(Mode.PULL_FROM_START);
			activity.emptyTextView.setVisibility(View.VISIBLE);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailureResult(com.
	 * teldanex.bean.Result)
	 */
	@Override
	public void onFailureResult(Result result) {
		activity.gridView.onRefreshComplete();
		if (activity.adapter.getCount() <= 0) {
			activity.gridView.setMode(Mode.PULL_FROM_START);
			activity.emptyTextView.setVisibility(View.VISIBLE);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#isRetryable()
	 */
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

}
