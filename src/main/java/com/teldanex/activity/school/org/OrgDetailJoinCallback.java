/*
 * Handles the reply to a join request on OrgDetailActivity: loading is always dismissed, and on
 * success the server message is shown and rightText switches to the applied label.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

import org.json.JSONObject;

final class OrgDetailJoinCallback extends Callback<JSONObject> {
    final OrgDetailActivity activity;

    OrgDetailJoinCallback(OrgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject response) {
        activity.dismissLoading();
        if (!error) {
            activity.showToast(response.optString("message"));
            activity.rightText.setText(String.format("%s", "已申请"));
        }
    }
}
