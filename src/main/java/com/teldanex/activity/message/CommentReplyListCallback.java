/*
 * Handles one page of comment replies for CommentReplyActivity. It caches the raw payload under
 * the key "reply", then replaces the adapter items for page 2 and appends them for any other page.
 * A full page of 20 enables pulling from both ends. A shorter page, or an empty adapter, leaves
 * only pull-from-start. A transport failure asks loadComments for the same page again.
 */
package com.teldanex.activity.message;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class CommentReplyListCallback extends DefaultResultListener {
    /**
     * Page this request was made for; the value 2 replaces the list instead of appending to it.
     */
    private final int page;

    CommentReplyListCallback(CommentReplyActivity commentReplyActivity, int page) {
        this.activity = commentReplyActivity;
        this.page = page;
    }

    final CommentReplyActivity activity;

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew result) {
        activity.listView.onRefreshComplete();
        activity.application.getDatabase().saveDefaultContent("reply", result.getObj().toString());
        List list = activity.parseReplyList(result.getObj().toString());
        if (list != null) {
            if (page == 2) {
                activity.adapter.setItems(list);
            } else {
                activity.adapter.addItems(list);
            }
            // For example, 20 rows set BOTH so more can be loaded, and 7 rows set PULL_FROM_START.
            if (list.size() == 20) {
                activity.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            } else {
                activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }
        // Runs even when parsing returned null, so an empty screen still allows a pull to refresh.
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        activity.listView.onRefreshComplete();
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onFailure() {
        activity.loadComments(page);
    }
}
