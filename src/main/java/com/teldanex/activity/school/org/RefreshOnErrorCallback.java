/*
 * After an activity update succeeds, shows the server's message and reloads from page 1. On an
 * error it does nothing, so the list stays as it was.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * 更新后的回调函数
 */
class RefreshOnErrorCallback extends Callback<JSONObject> {
    final OrgActivitiesFragment owner;

    RefreshOnErrorCallback(OrgActivitiesFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, JSONObject obj) {
        if (!hasError) {
            ToastHelper.showToast(owner.context, obj.optString("message"));
            owner.refreshList();
        }
    }


}
