/*
 * Handles the reply to a request made in edit mode on OrgApplyManagerActivity; on success it
 * leaves edit mode, restores the toolbar, clears the selection, reloads and broadcasts
 * action_refresh_org.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

final class ApplyEditExitCallback extends Callback<JSONObject> {
    final OrgApplyManagerActivity activity;

    ApplyEditExitCallback(OrgApplyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject response) {
        activity.dismissLoading();
        if (!error && response != null) {
            ToastHelper.showToast(activity, response.optString("message"));
            activity.editMode = false;
            activity.allLayout.setVisibility(View.GONE);
            activity.cancelView.setVisibility(View.INVISIBLE);
            activity.rightView.setText("编辑");
            // The selection is emptied so the next edit session starts with nothing chosen.
            activity.selectedIds.clear();
            activity.reload();
            activity.sendBroadcast(new Intent("action_refresh_org").putExtra("data", true));
        }
    }
}
