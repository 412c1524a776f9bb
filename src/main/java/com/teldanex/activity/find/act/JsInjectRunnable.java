package com.teldanex.activity.find.act;

import com.teldanex.utils.Logger;

class JsInjectRunnable implements Runnable {
    final ActivityHtml html;

    JsInjectRunnable(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void run() {
        // Rebinds the page's back icon to call the android.toBack bridge. The selector must match
        // the page markup.
        Logger.verbose(html.simpleName, "js 注入");
        html.webView.loadUrl("javascript:(function(){var js_back=$('span.cm-header-icon.fl.js_back');js_back.unbind();js_back.bind('click',function (){javascript:android.toBack();})})()");
    }
}
