/*
 * Logs the user out: it clears the stored password and the in-memory user, resumes push, opens the
 * login screen and finishes the main activity.
 */
package com.teldanex.activity;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.login.LoginActivity;
import com.teldanex.jpush.JPushManager;

class LogoutClickListener implements View.OnClickListener {
    final MainActivity_1_3 activity;

    LogoutClickListener(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
        activity.prefs.putString("pwd", "");
        activity.app.setUserInfo(null);
        JPushManager.resumePushAgain(activity.context);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing after starting login removes the main screen from the back stack.
        activity.finish();
    }
}
