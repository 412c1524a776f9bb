/*
 * Base listener for ActivityHtml requests that allows retries only while checkNetwork(false)
 * returns true and keeps the other defaults.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.DefaultResultListener;

class HtmlTaskCallbackBase extends DefaultResultListener {
    final ActivityHtml html;

    HtmlTaskCallbackBase(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public boolean isRetryable() {
        return html.checkNetwork(false);
    }
}
