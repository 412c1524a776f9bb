/*
 * Handles one page of like entries for CampusThumbsActivity. Page 1 appends to thumbsAdapter, and
 * any other page value replaces its contents. A full page of 20 turns on pull-up, and an empty
 * adapter stays pull-down only. onFailure reloads the same page through loadThumbs. Unlike the
 * post list callbacks, this one shows no empty text and stamps no times.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class CampusThumbsCallback extends ApiCallback {

    final CampusThumbsActivity activity;
    private final int page;

    CampusThumbsCallback(CampusThumbsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.thumbsList.onRefreshComplete();
        // The reply is used as a raw List and passed to the adapter unchecked.
        List thumbs = (List) rn.getObj();
        if (thumbs != null) {
            if (page == 1) {
                activity.thumbsAdapter.addItems(thumbs);
            } else {
                activity.thumbsAdapter.setItems(thumbs);
            }
            // A page of exactly 20 allows loading more; 19 or fewer stops pull-up.
            if (thumbs.size() == 20) {
                activity.thumbsList.setMode(PullToRefreshBase2.Mode.BOTH);
            } else {
                activity.thumbsList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }
        if (activity.thumbsAdapter.getCount() <= 0) {
            activity.thumbsList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.thumbsList.onRefreshComplete();
        if (activity.thumbsAdapter.getCount() <= 0) {
            activity.thumbsList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        activity.loadThumbs(page);
    }
}
