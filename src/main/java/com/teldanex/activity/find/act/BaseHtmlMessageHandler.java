/*
 * Routes messages posted to it to actions on the BaseHtmlActivity_ it holds, keyed on msg.what:
 * fixed negative codes pick an action, and any other value is treated as a user id. Because it
 * extends Handler, handleMessage runs on the thread whose looper the handler is bound to, so the
 * activity calls it makes happen there and not on the sender's thread.
 */
package com.teldanex.activity.find.act;

import android.os.Handler;
import android.os.Message;

import com.teldanex.bean.ShareBean;
import com.teldanex.utils.ProfileNavigator;

/**
 * Uses the same codes as HtmlMessageHandler, except that -1002 starts the sign-in scan and
 * -1005 calls suggestDeviceId.
 */
class BaseHtmlMessageHandler extends Handler {
    final BaseHtmlActivity_ activity;

    BaseHtmlMessageHandler(BaseHtmlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -1001:
                // -1001 acts like a back press: web history first, then finish.
                if (activity.webView != null && activity.webView.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            case -1002:
                activity.startScan();
                break;
            case -1003:
                // obj must carry the image address as text; a message with no obj is ignored.
                if (msg.obj != null) activity.downloadImage(msg.obj.toString());
                break;
            case -1004:
                activity.loadUserInfo();
                break;
            case -1005:
                activity.suggestDeviceId();
                break;
            case -1006: // 显示分享对话框
                // obj must be a ShareBean or null, since it is cast directly.
                activity.showShareDialog((ShareBean) msg.obj);
                break;
            default:
                // Any code not listed above, positive ones included, is passed on as a user id,
                // e.g. what = 42 opens profile 42.
                ProfileNavigator.openUserProfile(activity.application, activity.context, msg.what);
                break;
        }
    }
}
