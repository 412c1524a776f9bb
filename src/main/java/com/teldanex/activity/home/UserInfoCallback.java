/*
 * Stores the fetched UserInfoBean on the application and redraws the date and teaching-week header
 * from it. onFailure calls loadUserInfo, so the request is sent again.
 */
package com.teldanex.activity.home;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiCallback;

class UserInfoCallback extends ApiCallback {
    final HomeActivity activity;

    UserInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        UserInfoBean userInfo = (UserInfoBean) rn.getObj();
        this.activity.application.setUserInfo(userInfo);
        // the date is already shown for today: draw it again with the new teaching week
        this.activity.lastDay = 0;
        this.activity.refreshDate();
    }

    @Override
    public void onFailure() {
        this.activity.loadUserInfo();
    }
}
