/*
 * Dispatches messages sent to it onto the ActivityHtml it holds, keyed on msg.what. The actions
 * run on the thread of the looper this handler is bound to. Fixed negative codes pick an action;
 * every other value opens a user profile.
 */
package com.teldanex.activity.find.act;

import android.os.Handler;
import android.os.Message;

import com.teldanex.bean.ShareBean;
import com.teldanex.utils.ProfileNavigator;

class HtmlMessageHandler extends Handler {
    final ActivityHtml html;

    HtmlMessageHandler(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Acts as back: steps back in the web view if possible, otherwise closes.
            case -1001:
                if (html.webView != null && html.webView.canGoBack()) {
                    html.webView.goBack();
                } else {
                    html.finish();
                }
                break;
            case -1002:
                html.startScan();
                break;
            case -1003:
                // obj must hold the image address as text; without obj nothing happens.
                if (msg.obj != null) html.downloadImage(msg.obj.toString());
                break;
            case -1004:
                html.loadUserInfo();
                break;
            case -1005:
                // Unlike the base handler's -1005, this code calls sendAndroidId.
                html.sendAndroidId();
                break;
            case -1006: // 显示分享对话框
                html.showShareDialog((ShareBean) msg.obj);
                break;
            default:
                // Unmatched codes are user ids, e.g. what = 17 opens profile 17.
                ProfileNavigator.openUserProfile(html.application, html.context, msg.what);
                break;
        }
    }
}
