/*
 * Applies a successful blacklist toggle to UserInfoActivity, using userInfo's blackUserId as the
 * state, with 0 meaning not blacklisted. The branch depends on the value held before the reply, so
 * each success flips both the state and the send button's visibility.
 */
package com.teldanex.activity.mine;

import android.view.View;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class BlacklistCallback extends DefaultResultListener {

    final UserInfoActivity activity;

    BlacklistCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        if (this.activity.userInfo.getBlackUserId() == 0) {
            this.activity.sendButton.setVisibility(View.GONE);
            CommonBean commonBean = (CommonBean) result.getObj();
            // The reply object must be a CommonBean. Example: blackUserId 0 and a reply with id 42
            // give blackUserId 42 and a hidden button; the next success resets it to 0 and shows
            // the button.
            this.activity.userInfo.setBlackUserId(commonBean.getId());
            this.activity.showToast("已将对方加入黑名单");
        } else {
            this.activity.sendButton.setVisibility(View.VISIBLE);
            this.activity.userInfo.setBlackUserId(0);
            this.activity.showToast("已将对方移除黑名单");
        }
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }
}
