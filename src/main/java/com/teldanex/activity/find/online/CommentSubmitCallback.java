/*
 * Finishes posting a comment for the info activity. On success it clears the input, raises the
 * cached comment count, gives the local comment the server's id and inserts it at the top of the
 * list. A failure reply shows its message, and onFailure posts again through the activity.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CommentSubmitCallback extends DefaultResultListener {
    final OnlineInfoActivity activity;
    private final CommentBean comment;

    CommentSubmitCallback(OnlineInfoActivity activity, CommentBean comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.dismissLoading();
        CommonBean commonBean = (CommonBean) rn.getObj();
        activity.showToast("评论成功");
        activity.inputEdit.setText("");
        activity.onlineBean.setCommentNumber(activity.onlineBean.getCommentNumber() + 1);
        // The id is set before insertion, so the listed item carries the server's id.
        comment.setId(commonBean.getId());
        // Runs after the count was incremented, so the shown total already includes this comment.
        activity.showCommentCount();
        activity.replyComment = null;
        activity.commentAdapter.insertItem(0, comment);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.dismissLoading();
        activity.showToast(rn.getObj().toString());
    }

    @Override
    public void onFailure() {
        // Sends again through the activity rather than reusing this callback, so a new request is
        // built by sendComment.
        activity.sendComment();
    }
}
