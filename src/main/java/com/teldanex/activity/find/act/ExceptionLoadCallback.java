/*
 * Ends a request by always hiding the loading indicator. When not interrupted, it toasts the
 * response's message field, empties inputEdit and calls exitEditMode.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class ExceptionLoadCallback extends Callback<JSONObject> {
    final ActivitesYiChangActivity activity;

    ExceptionLoadCallback(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isInterrupt, JSONObject result) {
        activity.dismissLoading();
        if (!isInterrupt) {
            ToastHelper.showToast(activity, result.optString("message"));
            activity.inputEdit.setText("");
            activity.exitEditMode();
        }
    }
}
