/*
 * Completes ChangeNameActivity's name edit through the ResultNew callbacks, using the name given
 * at construction. Success writes it into the application's user info, refreshes it and closes
 * with RESULT_OK. A failure reply only shows its message and leaves the screen open for another
 * try.
 */
package com.teldanex.activity.mine;

import android.app.Activity;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class ChangeNameCallback extends DefaultResultListener {

    final ChangeNameActivity activity;
    private final String name;

    ChangeNameCallback(ChangeNameActivity changeNameActivity, String str) {
        this.activity = changeNameActivity;
        this.name = str;
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        this.activity.dismissLoading();
        this.activity.showToast("成功");
        this.activity.application.getUserInfo().setName(this.name);
        this.activity.application.refreshUserInfo();
        // RESULT_OK is set before finish so that the launching screen receives it.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        this.activity.dismissLoading();
        this.activity.showToast(resultNew.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    /**
     * A request failure submits the name again instead of showing an error.
     */
    @Override
    public void onFailure() {
        this.activity.submitName();
    }
}
