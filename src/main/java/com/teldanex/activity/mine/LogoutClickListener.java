/*
 * Logs the user out after the confirm dialog is clicked. It blanks the stored password, drops the
 * in-memory user and calls JPushManager.resumePushAgain. Only then does it open LoginActivity and
 * broadcast the com.teldanex.action.close action.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.login.LoginActivity;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.jpush.JPushManager;

class LogoutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appSession.putString("pwd", "");
        activity.application.setUserInfo((UserInfoBean) null);
        JPushManager.resumePushAgain(activity.context);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.sendBroadcast(new Intent("com.teldanex.action.close"));
    }
}
