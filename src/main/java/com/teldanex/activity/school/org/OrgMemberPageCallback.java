/*
 * Completes a position change sent by searchMembers. The loading dialog is hidden on any result;
 * on success the message is shown and the tab reloads from page 1 via resetAndReload.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

import org.json.JSONObject;

/**
 * 处理成功后，重新加载数据
 */
class OrgMemberPageCallback extends Callback<JSONObject> {
    final OrgInfoFragment activity;

    OrgMemberPageCallback(OrgInfoFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        activity.hideLoading();
        if (!error) {
            activity.showToast(res.optString("message"));
            activity.resetAndReload();
        }
    }
}
