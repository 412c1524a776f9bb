/*
 * Completes a comment page request for the detail screen. Both result paths end the
 * pull-to-refresh first, so the indicator stops whether or not data arrived. A transport failure
 * calls loadComments again with the same request type, and isRetryable uses a network check that
 * passes false.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

/**
 * Loads one page of comments. The list and requestType go to callShowComments.
 */
class LostInfoPageCallback extends DefaultResultListener {
    private final int requestType;
    final LostInfoActivity activity;

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    LostInfoPageCallback(LostInfoActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onNewResult(ResultNew result) {
        this.activity.commentList.onRefreshComplete();
        List comments = (List) result.getObj();
        LostInfoActivity.callShowComments(this.activity, comments, this.requestType);
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        this.activity.commentList.onRefreshComplete();
        // If no comments are loaded after a failure, the list allows only pull-down; for example,
        // a count of 0 sets PULL_FROM_START.
        if (this.activity.commentAdapter.getCount() <= 0) {
            this.activity.commentList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        this.activity.loadComments(this.requestType);
    }
}
