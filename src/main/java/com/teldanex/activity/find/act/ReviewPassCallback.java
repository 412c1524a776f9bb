/*
 * Ends a review request. It hides the loading indicator and, for an uninterrupted non-null
 * response, toasts its message, refreshes the list and broadcasts "action_refrsh_shenhe" to any
 * receiver registered for that action.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class ReviewPassCallback extends Callback<JSONObject> {
    final ActivitesYiChangActivity activity;

    ReviewPassCallback(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isInterrupt, JSONObject result) {
        activity.dismissLoading();
        if (!isInterrupt && result != null) {
            ToastHelper.showToast(activity, result.optString("message"));
            activity.refresh();
            activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
        }
    }
}
