/*
 * Serves a UserInfoActivity request whose success needs no handling: onResult does nothing,
 * failures go to the base class handler, and retry follows the activity's network check.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class EmptyResultCallback extends DefaultResultListener {

    final UserInfoActivity activity;

    EmptyResultCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onResult(Result result) {
    }

    @Override
    public void onFailureResult(Result result) {
        super.onFailureResult(result);
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

}
