package com.teldanex.activity.message;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CommentReplyPostCallback extends DefaultResultListener {
    CommentReplyPostCallback(CommentReplyActivity commentReplyActivity) {
        this.activity = commentReplyActivity;
    }

    final CommentReplyActivity activity;

    @Override
    public boolean isNetworkAvailable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onSuccess(ResultNew result) {
        activity.dismissLoading();
        activity.inputEdit.setText("");
        activity.showToast("\u56de\u590d\u6210\u529f");
        activity.hideSoftInput(activity.getCurrentFocus().getWindowToken());
        activity.inputLayout.setVisibility(8);
    }

    @Override
    public void onFailure(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public void onRetry() {
        activity.registerCloseReceiver();
    }
}
