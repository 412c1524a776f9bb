/*
 * Completes ChangeNickNameActivity's edit with the nickname given at construction. Success writes
 * it into user info, refreshes, and closes with RESULT_OK, while failure shows the server message
 * and keeps the screen open.
 */
package com.teldanex.activity.mine;

import android.app.Activity;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ChangeNicknameCallback extends DefaultResultListener {

    final ChangeNickNameActivity activity;
    private final String nickname;

    ChangeNicknameCallback(ChangeNickNameActivity changeNickNameActivity, String str) {
        this.activity = changeNickNameActivity;
        this.nickname = str;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("成功");
        // User info changes only after the server accepts, so a failed request leaves the old
        // nickname in place.
        this.activity.application.getUserInfo().setNickname(this.nickname);
        this.activity.application.refreshUserInfo();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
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
