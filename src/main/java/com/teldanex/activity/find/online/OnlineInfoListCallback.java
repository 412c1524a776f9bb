/*
 * Delivers one page of comments to the info activity. Success ends the refresh and hands the list,
 * with its page index, to showComments. A failure reply only ends the refresh, switching to
 * pull-from-start when no comments are listed. onFailure loads the same page again.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class OnlineInfoListCallback extends DefaultResultListener {
    final OnlineInfoActivity activity;
    /**
     * The page this request asked for, kept so that both the result and a reload target the same
     * page.
     */
    private final int pageIndex;

    OnlineInfoListCallback(OnlineInfoActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.commentList.onRefreshComplete();
        List<CommentBean> coms = (List<CommentBean>) rn.getObj();
        activity.showComments(coms, pageIndex);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.commentList.onRefreshComplete();
        if (activity.commentAdapter.getCount() <= 0) {
            // Lets the user pull down to retry while the list is still empty.
            activity.commentList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        // Reloads the same page index through the activity instead of reusing this callback.
        activity.loadComments(pageIndex);
    }
}
