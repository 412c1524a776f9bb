/*
 * Applies a sex change on MyInfoActivity, with the chosen value fixed at construction. Success
 * removes the sex row's click listener, saves the value, refreshes user info and redraws it with
 * showSex, while failure only shows the message.
 */
package com.teldanex.activity.mine;

import com.teldanex.AppResources;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class SexUpdateCallback extends DefaultResultListener {

    final MyInfoActivity activity;
    private final int sex;

    SexUpdateCallback(MyInfoActivity myInfoActivity, int i) {
        this.activity = myInfoActivity;
        this.sex = i;
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        this.activity.showToast("修改成功");
        // Setting the listener to null stops the row from reacting to taps once a change has
        // succeeded.
        this.activity.findViewById(AppResources.Id.myinfo_sex_layout).setOnClickListener(null);
        this.activity.application.getUserInfo().setSex(this.sex);
        this.activity.application.refreshUserInfo();
        this.activity.showSex();
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        this.activity.showToast(resultNew.getObj().toString());
    }
}
