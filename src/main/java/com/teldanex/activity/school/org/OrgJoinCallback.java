/*
 * Ends a join request on OrgDetailActivity3. The loading dialog always closes; on success the
 * server message is shown and the join button reads 已申请 without a reload.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class OrgJoinCallback extends Callback<JSONObject> {
    final OrgDetailActivity3 activity;

    OrgJoinCallback(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        activity.dismissLoading();
        if (!error) {
            activity.showToast(res.optString("message"));
            // 申请成功后按钮显示为已申请
            activity.rightText.setText(String.format("%s", "已申请"));
        }
    }
}
