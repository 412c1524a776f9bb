/*
 * Handles the reply to ChangeTelActivity's request for a verification code. Success hides loading,
 * shows a notice and starts the timer on sendCodeButton. Failure shows the server message and
 * starts no timer.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class SendValidCodeCallback extends DefaultResultListener {

    final ChangeTelActivity activity;

    SendValidCodeCallback(ChangeTelActivity changeTelActivity) {
        this.activity = changeTelActivity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("发送验证码成功,请注意查收");
        // The timer starts only after the server accepts, not when the request is sent.
        this.activity.sendCodeButton.startTimer();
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
