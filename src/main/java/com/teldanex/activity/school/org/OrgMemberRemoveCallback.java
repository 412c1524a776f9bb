/*
 * Completes a member removal sent by loadMemberPage. It hides the loading dialog on any result; on
 * success it shows the server message and resets paging to page 1 before reloading club info.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

import org.json.JSONObject;

/**
 * 若处理成功，重新加载数据
 */
class OrgMemberRemoveCallback extends Callback<JSONObject> {
    final OrgInfoFragment activity;

    OrgMemberRemoveCallback(OrgInfoFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        activity.hideLoading();
        if (!error) {
            // 若处理成功，重新加载数据
            activity.showToast(res.optString("message"));
            activity.resetAndReload();
        }
    }
}
