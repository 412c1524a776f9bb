/*
 * Fetches user info for MyInfoActivity_1_3. A success hands the ResultNew to UserInfoUpdateTask on
 * a new thread, which stores the bean and posts the toast back. A failure reply shows its message,
 * and onFailure calls loadUserInfo again.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class UserInfoCallback extends DefaultResultListener {

    final MyInfoActivity_1_3 activity;

    UserInfoCallback(MyInfoActivity_1_3 myInfoActivity_1_3) {
        this.activity = myInfoActivity_1_3;
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        new Thread(new UserInfoUpdateTask(this, resultNew)).start();
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        this.activity.dismissLoading();
        this.activity.showToast(resultNew.getObj().toString());
    }

    @Override
    public void onFailure() {
        this.activity.loadUserInfo();
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }
}
