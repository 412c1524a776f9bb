/*
 * Runs off the UI thread: it casts the result object to UserInfoBean, stores it in the
 * application, then posts UiToastRunnable with runOnUiThread, since the toast and loading dialog
 * belong on the UI thread.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;

class UserInfoUpdateTask implements Runnable {

    final UserInfoCallback task;
    private final ResultNew result;

    UserInfoUpdateTask(UserInfoCallback userInfoCallback, ResultNew resultNew) {
        this.task = userInfoCallback;
        this.result = resultNew;
    }

    @Override
    public void run() {
        UserInfoBean userInfoBean = (UserInfoBean) this.result.getObj();
        this.task.activity.application.setUserInfo(userInfoBean);
        this.task.activity.runOnUiThread(new UiToastRunnable(this));
    }
}
