/*
 * After a successful request on MyInfoActivity_1_3, reloads the user info with loadUserInfo rather
 * than reading the reply. A failure reply hides loading and shows its message.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ReloadCallback extends DefaultResultListener {

    final MyInfoActivity_1_3 activity;

    ReloadCallback(MyInfoActivity_1_3 myInfoActivity_1_3) {
        this.activity = myInfoActivity_1_3;
    }

    @Override
    public void onResult(Result result) {
        // Loading is not dismissed here, and the reload follows directly.
        this.activity.loadUserInfo();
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
