/*
 * Receives one page of comments for CampusInfoActivity and passes it to appendComments with the
 * page value this callback was created with. onFailure reloads that same page through
 * loadComments. isRetryable leaves the decision to the activity's network check.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class CampusInfoLoadCallback extends ApiCallback {

    final CampusInfoActivity activity;
    private final int page;

    CampusInfoLoadCallback(CampusInfoActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        // The refresh indicator is stopped first on both result paths, so it never stays spinning.
        activity.commentsList.onRefreshComplete();
        List<CommentBean> comments = (List<CommentBean>) rn.getObj();
        activity.appendComments(comments, page);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.commentsList.onRefreshComplete();
        // After a failed load that leaves no comments, only pull-down stays available.
        if (activity.commentAdapter.getCount() <= 0) {
            activity.commentsList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        activity.loadComments(page);
    }
}
