/*
 * Handles the reply to posting a comment. On success it clears the input box, raises the stored
 * comment count by one, gives the local CommentBean its server id, refreshes the count view,
 * clears the reply target and puts the comment at the top of the list. A failure result shows the
 * server message, and a plain failure calls sendComment again.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class LostInfoCommentCallback extends DefaultResultListener {
    private final CommentBean comment;
    final LostInfoActivity activity;

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    LostInfoCommentCallback(LostInfoActivity activity, CommentBean comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onNewResult(ResultNew result) {
        this.activity.dismissLoading();
        CommonBean common = (CommonBean) result.getObj();
        this.activity.showToast("评论成功");
        this.activity.inputEdit.setText("");
        // The count is raised before updateCommentCount runs, so the view reads the new total.
        this.activity.lostInfo.setCommentNumber(this.activity.lostInfo.getCommentNumber() + 1);
        this.comment.setId(common.getId());
        this.activity.updateCommentCount();
        this.activity.replyTarget = null;
        this.activity.commentAdapter.insertItem(0, this.comment);
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        this.activity.dismissLoading();
        this.activity.showToast(result.getObj().toString());
    }

    @Override
    public void onFailure() {
        this.activity.sendComment();
    }
}
