package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ChangePwdCallback extends DefaultResultListener {

    final ChangePwdActivity activity;

    ChangePwdCallback(ChangePwdActivity changePwdActivity) {
        this.activity = changePwdActivity;
    }

    /**
     * Success only closes the screen; no local user data changes here.
     */
    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("修改成功");
        this.activity.finish();
    }

    /**
     * On failure the screen stays open for another attempt.
     */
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
