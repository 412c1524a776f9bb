/*
 * Network listener for a request made from the detail page. Success reloads the web view, a
 * failure result toasts its object's text, and onFailure hands the stored url and title to
 * scanSignIn. Retries are allowed only while checkNetwork(false) returns true.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class DetailTaskCallback extends DefaultResultListener {
    final ActivityDetail detail;

    private final String url;
    private final String title;

    DetailTaskCallback(ActivityDetail detail, String url, String title) {
        this.detail = detail;
        this.url = url;
        this.title = title;
    }

    @Override
    public boolean isRetryable() {
        return detail.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew result) {
        detail.webView.reload();
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        detail.showToast(result.getObj().toString());
    }

    @Override
    public void onFailure() {
        detail.scanSignIn(this.url, this.title);
    }
}
