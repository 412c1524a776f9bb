/*
 * Worker-thread step of a successful result. It stores the result's UserInfoBean on the
 * application, then posts SaveSuccessRunnable to the UI thread for the toast and the close.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;

class UserInfoSaveRunnable implements Runnable {
    final HtmlTaskCallback callback;

    private final ResultNew result;

    UserInfoSaveRunnable(HtmlTaskCallback callback, ResultNew result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The result object must be a UserInfoBean, since it is cast directly on this worker
        // thread.
        UserInfoBean userInfo = (UserInfoBean) result.getObj();

        callback.html.application.setUserInfo(userInfo);
        // 切回UI线程
        callback.html.runOnUiThread(new SaveSuccessRunnable(this));
    }
}
