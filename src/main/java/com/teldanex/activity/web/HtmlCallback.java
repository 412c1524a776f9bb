/*
 * Response listener for a request made from HtmlActivity: success reloads the web view, a failed
 * result shows its object as a toast, and a bare failure sends the user to QR code sign-in.
 */
package com.teldanex.activity.web;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class HtmlCallback extends DefaultResultListener {
    final HtmlActivity activity;

    private final String url, title;

    HtmlCallback(HtmlActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew obj) {
        activity.webView.reload();
    }

    @Override
    public void onFailureNewResult(ResultNew obj) {
        activity.showToast(obj.getObj().toString());
    }

    @Override
    public void onFailure() {
        // Uses the url and title captured at construction, so the sign-in page reopens the same
        // target.
        activity.signinWithQrcode(url, title);
    }
}
