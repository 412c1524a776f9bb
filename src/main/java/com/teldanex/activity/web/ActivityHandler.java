/*
 * Turns numbered messages posted from the page's script bridge into actions on the owning
 * BaseHtmlActivity, running them on the looper the handler was built on. Known negative codes
 * select back, scan, user refresh, image save, device id or share; every other what value is taken
 * as a user id.
 */
package com.teldanex.activity.web;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.teldanex.bean.ShareBean;
import com.teldanex.utils.ProfileNavigator;

@SuppressLint("HandlerLeak")
class ActivityHandler extends Handler {
	final BaseHtmlActivity activity;
	
	ActivityHandler(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        // These codes must match the MSG_ constants in BaseHtmlActivity.
        switch (msg.what) {
            case -1001: // back
            	if (activity.webView != null && activity.webView.canGoBack()) {
            		activity.webView.goBack();
            	} else {
            		activity.finish();
            	}
                break;
            case -1002: // sign in by scanning
                activity.startScan();
                break;
            case -1004: // approve finished
            	activity.refreshUserInfo();
            	break;
            case -1003://保存Image
                if(msg.obj!=null)
                	activity.saveImage(msg.obj.toString());
                break;
            case -1005: // device id
            	activity.injectDeviceId();
            	break;
            case -1006: // share
            	activity.showShareDialog((ShareBean)msg.obj);
            	break;
            default:
            	// Any unlisted what value, e.g. 42 from showOtherUser(42), opens that user's
            	// profile.
            	ProfileNavigator.openUserProfile(activity.application, activity.context, msg.what);
        }
    }
}
