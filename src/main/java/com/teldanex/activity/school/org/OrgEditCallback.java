/*
 * On a successful edit, shows the server message, broadcasts action_edit so OrgActionReceiver
 * reloads the club content, and closes the edit screen. On error it does nothing, so the screen
 * stays open.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class OrgEditCallback extends Callback<JSONObject> {
    final OrgInfoEditActivity activity;

    OrgEditCallback(OrgInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        if (!error) {
            activity.showToast(res.optString("message"));
            activity.sendBroadcast(new Intent("action_edit"));
            activity.finish();
        }
    }
}
