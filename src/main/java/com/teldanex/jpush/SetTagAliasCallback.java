/*
 * Reacts to the SDK's tag-and-alias result. Success logs the alias and each tag; timeout code 6002
 * rebuilds a TagAndAlias from the returned alias and tags and posts message 1002 after 10 seconds,
 * so AliasHandler retries, again on each timeout. A later JPushManager.setTagAndAlias call removes
 * such a pending retry.
 */
package com.teldanex.jpush;

import cn.jpush.android.api.TagAliasCallback;

import com.teldanex.bean.TagAndAlias;
import com.teldanex.utils.Logger;

import java.util.Set;

class SetTagAliasCallback implements TagAliasCallback {
    final JPushManager manager;

    SetTagAliasCallback(JPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch(code) {
        case 0:
        	Logger.verbose(manager.tag, "Set tag and alias success");
        	Logger.verbose(manager.tag, "alias:" + alias);
            for(String tag : tags) {
            	Logger.verbose(manager.tag, "tag:" + tag);
            }
            break;
        case 6002: // 超时，稍后重试
        	Logger.debug(manager.tag, "Set tag and alias failed. Try again after 10000s");
            manager.handler.sendMessageDelayed(
                    manager.handler.obtainMessage(
                    		1002,
                                                   new TagAndAlias(alias, tags)),
                                                   10000L);
            break;
        default:
        	Logger.debug(manager.tag, "Set tag and alias failed code:" + code);
        }
    }
}
