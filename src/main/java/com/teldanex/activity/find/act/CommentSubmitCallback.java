/*
 * Reports the outcome of posting a comment on ActivitesInfoActivity. Success clears the input and
 * the reply target, raises the bean's comment count and puts the submitted comment, now carrying
 * its server id, at the top of the comment list. A server-side failure shows its message.
 * isRetryable reports the network check, and onFailure resubmits through sendComment.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CommentSubmitCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;
    private final CommentBean comment;

    CommentSubmitCallback(ActivitesInfoActivity activity, CommentBean comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew result) {
        activity.dismissLoading();
        CommonBean commonBean = (CommonBean) result.getObj();
        activity.showToast("评论成功");
        activity.input.setText("");
        // The count is raised before updateCounts so the refreshed display already includes the
        // new comment, e.g. 4 becomes 5.
        activity.activity.setCommentNumber(activity.activity.getCommentNumber() + 1);
        comment.setId(commonBean.getId());
        activity.updateCounts();
        activity.replyTo = null;
        activity.commentAdapter.insertItem(0, comment);
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.sendComment();
    }
}
