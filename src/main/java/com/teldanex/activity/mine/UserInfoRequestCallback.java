/*
 * Delivers the profile reply to UserInfoActivity, storing the bean in its userInfo field and
 * drawing it only when non-null. A failure only hides the loading indicator and toasts the
 * message.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.bean.UserOtherBean;
import com.teldanex.net.DefaultResultListener;

class UserInfoRequestCallback extends DefaultResultListener {

    final UserInfoActivity activity;

    UserInfoRequestCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.userInfo = (UserOtherBean) result.getObj();
        if (activity.userInfo != null) {
            activity.showUserInfo();
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        // Retries depend on the activity's network check called with false.
        return activity.checkNetwork(false);
    }
}
