/*
 * Finishes a comment post started by sendComment, keeping the CommentBean so it can be shown
 * without reloading. On success it clears the input, raises the comment count, drops the reply
 * target and puts the comment at the top of the list. A failure result shows the server message.
 * onFailure sends again.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class CampusInfoCommentCallback extends ApiCallback {

    final CampusInfoActivity activity;
    private final CommentBean comment;

    CampusInfoCommentCallback(CampusInfoActivity activity, CommentBean comment) {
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
        activity.inputEdit.setText("");
        // A negative count is reset to 1, so -1 becomes 1 rather than 0. Otherwise the count goes
        // up by one, for example 4 to 5.
        if (activity.campus.getComments() < 0) {
            activity.campus.setComments(1);
        } else {
            activity.campus.setComments(activity.campus.getComments() + 1);
        }
        activity.bindCounters();
        activity.replyTo = null;
        activity.commentAdapter.insertItem(0, comment);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.dismissLoading();
        activity.showToast(rn.getObj().toString());
        // Error 204 also closes the activity through finishWithDelete.
        if (rn.getError() == 204) {
            activity.finishWithDelete();
        }
    }

    @Override
    public void onFailure() {
        activity.sendComment();
    }
}
