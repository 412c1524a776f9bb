/*
 * Parses the reply of getClubTypeOrg for the wrapped callback. Each branch calls it exactly once:
 * (false, object) on success or (true, null) on any failure.
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团类别、所属组织
 */
class ClubTypeOrgCallback extends Callback<String> {

    private final Context context;
    private final Callback callback;

    ClubTypeOrgCallback(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean failed, String data) {
        if (failed) {
            ToastHelper.showToast(context, data);
            callback.onResult(true, null);
        } else {
            try {
                JSONObject json = new JSONObject(data);
                // optInt gives 0 for a missing or non-numeric error, so only a nonzero number such
                // as 1 sends this reply down the failure path.
                boolean error = json.optInt("error") != 0;
                if (error) {
                    ToastHelper.showToast(context, json.optString("message"));
                    callback.onResult(true, null);
                } else {
                    callback.onResult(false, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(true, null);
            }
        }
    }
}
