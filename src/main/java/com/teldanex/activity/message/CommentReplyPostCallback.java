/*
 * Finishes posting a reply from CommentReplyActivity. Success clears the input box, shows a toast,
 * hides the soft keyboard and hides the input layout. A server-reported failure shows the server's
 * text. Both paths dismiss the loading indicator. A transport failure calls sendReply again.
 */
package com.teldanex.activity.message;

import android.view.View;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CommentReplyPostCallback extends DefaultResultListener {
    CommentReplyPostCallback(CommentReplyActivity commentReplyActivity) {
        this.activity = commentReplyActivity;
    }

    final CommentReplyActivity activity;

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.inputEdit.setText("");
        activity.showToast("\u56de\u590d\u6210\u529f");
        activity.hideSoftInput(activity.getCurrentFocus().getWindowToken());
        activity.inputLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.sendReply();
    }
}
