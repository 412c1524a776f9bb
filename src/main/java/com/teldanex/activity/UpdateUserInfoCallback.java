/*
 * Callback for a single user update; it prints the outcome and moves UpdateUserInfo to the next id
 * on both success and failure, so one failed id does not halt the chain.
 */
package com.teldanex.activity;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class UpdateUserInfoCallback extends DefaultResultListener {
    final UpdateUserInfo info;
    private final String userId;

    UpdateUserInfoCallback(UpdateUserInfo updateUserInfo, String userId) {
        this.info = updateUserInfo;
        this.userId = userId;
    }

    @Override
    public void onResult(Result result) {
        System.out.println("id:" + userId + " -success");
        info.updateNextUser();
    }

    @Override
    public void onFailureResult(Result result) {
        info.updateNextUser();
        System.out.println("id:" + userId + " - failed:" + result.getObj().toString());
    }
}
