/*
 * Reacts to the reply for ChangePwdActivity's password change, holding the new plain password from
 * construction. Success saves its hash to the session and closes the screen, while failure shows
 * the server message and leaves it open.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.HashUtils;

class ChangePwdCallback extends DefaultResultListener {

    final ChangePwdActivity activity;
    private final String password;

    ChangePwdCallback(ChangePwdActivity changePwdActivity, String password) {
        this.activity = changePwdActivity;
        this.password = password;
    }

    /**
     * Success keeps the new password for the next automatic login and closes the screen.
     */
    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("修改成功");
        // The session gets HashUtils.md5Lower of the password, not the plain text, under the key
        // pwd.
        this.activity.appSession.putString("pwd", HashUtils.md5Lower(password));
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
