/*
 * Delivers one load of comments to ActivitesInfoActivity and passes the list, together with the
 * loadType given at construction, to showComments. A failed load that leaves the adapter empty
 * switches the list to pull-from-start so the user can pull again. onFailure repeats loadComments
 * with the same loadType, and isRetryable reports the network check.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

class CommentsLoadCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    private final int loadType;

    CommentsLoadCallback(ActivitesInfoActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew result) {
        activity.commentList.onRefreshComplete();
        // The result object is cast without a check, and a null list is passed on to showComments
        // unchanged.
        List<CommentBean> list = (List<CommentBean>) result.getObj();
        activity.showComments(list, loadType);
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        activity.commentList.onRefreshComplete();
        if (activity.commentAdapter.getCount() <= 0) {
            activity.commentList.setMode(Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        activity.loadComments(loadType);
    }
}
