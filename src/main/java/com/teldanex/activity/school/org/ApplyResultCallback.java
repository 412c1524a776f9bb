/*
 * Handles a successful apply status change. The server's "message" is shown as a toast, the list
 * reloads from page one, and "action_refresh_org" is broadcast with data set to true. Nothing
 * happens on an error or a null result.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class ApplyResultCallback extends Callback<JSONObject> {
    final ApplyListFragment2 fragment;

    ApplyResultCallback(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (!error && result != null) {
            fragment.showToast(result.optString("message"));
            fragment.reloadList();
            fragment.context.sendBroadcast(new Intent("action_refresh_org").putExtra("data", true));
        }
    }
}
