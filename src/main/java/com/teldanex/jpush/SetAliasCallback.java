/*
 * Reacts to the SDK's alias result. Code 0 posts message 1003 with the alias after one second;
 * timeout code 6002 posts 1001 with the same alias after 10 seconds, so AliasHandler re-checks the
 * network and retries; other codes are only logged.
 */
package com.teldanex.jpush;

import cn.jpush.android.api.TagAliasCallback;

import com.teldanex.utils.Logger;

import java.util.Set;

class SetAliasCallback implements TagAliasCallback {
    final JPushManager manager;

    SetAliasCallback(JPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
        case 0:
            Logger.verbose(manager.tag, "Set alias success");
            manager.handler.sendMessageDelayed(
            		manager.handler.obtainMessage(1003, alias), 1000l);
            break;
        case 6002: // 超时，稍后重试
            Logger.error(manager.tag, "Set alias failed. Try again after 10000s");
            manager.handler.sendMessageDelayed(
            		manager.handler.obtainMessage(1001, alias), 10000L);
            break;
        default:
            Logger.debug(manager.tag, "Set tag and alias failed code:" + code);
        }
    }
}
