/*
 * Runs alias and tag-and-alias registration with the JPush SDK on the handler's thread.
 * JPushManager queues messages here, and the SDK reports through the manager's callbacks, which
 * may post the same message codes back after a delay to retry.
 */
package com.teldanex.jpush;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.teldanex.bean.TagAndAlias;

class AliasHandler extends Handler {
    final JPushManager manager;

    AliasHandler(JPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
        case 1001: // 设置别名
            // With no connected network the request is dropped: nothing is sent and nothing is
            // rescheduled.
            if(manager.isNetworkConnected()) {
            	JPushInterface.setAliasAndTags(manager.context.getApplicationContext(), 
                        (String)msg.obj, null, manager.aliasCallback);
            }
            break;
        case 1002: // 设置标签和别名
            if(manager.isNetworkConnected()) {
            	JPushInterface.setAliasAndTags(manager.context.getApplicationContext(), 
                        ((TagAndAlias)msg.obj).getAlias(), 
                        ((TagAndAlias)msg.obj).getTag(), 
                        manager.tagAliasCallback);
            }
            break;
        }
    }
}
