/*
 * Handles the server reply to a delete request on OrgApplyManagerActivity: the loading indicator
 * is dismissed whatever the outcome, and on success the message is shown, the list reloaded and an
 * action_refresh_org broadcast sent with data set to true.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

final class ApplyDeleteCallback extends Callback<JSONObject> {
    final OrgApplyManagerActivity activity;

    ApplyDeleteCallback(OrgApplyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject response) {
        activity.dismissLoading();
        if (!error && response != null) {
            ToastHelper.showToast(activity, response.optString("message"));
            activity.reload();
            activity.sendBroadcast(new Intent("action_refresh_org").putExtra("data", true));
        }
    }
}
