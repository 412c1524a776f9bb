/*
 * Completes ChangeTelActivity's phone number change with the new account passed at construction.
 * On success it clears the saved login, records the new account in user info, refreshes and
 * closes. On failure it shows the server message and stays open.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ChangeTelCallback extends DefaultResultListener {

    final ChangeTelActivity activity;
    private final String account;

    ChangeTelCallback(ChangeTelActivity changeTelActivity, String str) {
        this.activity = changeTelActivity;
        this.account = str;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("手机变更成功");
        // The saved login (tel, pwd) is cleared, since it names the old number.
        this.activity.appSession.clearLoginInfo();
        // The account is written only after the server confirms, so a failure leaves the old
        // account in user info.
        this.activity.application.getUserInfo().setAccount(this.account);
        this.activity.application.refreshUserInfo();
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
