/*
 * Listener for an ActivityHtml request whose success result holds a UserInfoBean. Success saves
 * that bean on a worker thread and then closes the screen. A failure result hides the loader and
 * toasts its message, and onFailure starts loadUserInfo. Retries are allowed only while
 * checkNetwork(false) returns true.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class HtmlTaskCallback extends DefaultResultListener {
    final ActivityHtml html;

    HtmlTaskCallback(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void onNewResult(ResultNew result) {
        // 耗时操作放在子线程
        new Thread(new UserInfoSaveRunnable(this, result)).start();
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        html.dismissLoading();
        html.showToast(result.getObj().toString());
    }

    @Override
    public void onFailure() {
        html.loadUserInfo();
    }

    @Override
    public boolean isRetryable() {
        return html.checkNetwork(false);
    }
}
