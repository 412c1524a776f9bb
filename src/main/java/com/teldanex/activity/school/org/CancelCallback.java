/*
 * On a successful cancel reply, shows the server message, reloads the list, and leaves edit mode.
 * It then broadcasts "action_cancel" on the context so receivers can react.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONObject;

/**
 * 取消编辑模式的回调函数
 */
class CancelCallback extends Callback<JSONObject> {
    final ApplyListFragment owner;

    CancelCallback(ApplyListFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, JSONObject obj) {
        // Errors and a null body are ignored, so edit mode stays on.
        if (!hasError && obj != null) {
            owner.showToast(obj.optString("message"));
            //刷新页面
            owner.refresh();
            owner.editMode = false;
            owner.context.sendBroadcast(new Intent("action_cancel"));
        }

    }


}
