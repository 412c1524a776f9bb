/*
 * Network result handler that stores the conduct id and image from the returned JSON object in
 * shared constants, then wraps the activity's content view with the lucky view.
 */
package com.teldanex.activity;

import android.view.View;

import com.teldanex.net.AppConstants;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONObject;

class ConductCallback extends DefaultResultListener {
    final BaseActivity activity;

    ConductCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew paramResultNew) {
        try {
            // The payload is parsed again from its string form; a parse failure is caught and
            // printed and leaves the constants unchanged.
            JSONObject object = new JSONObject(paramResultNew.getObj().toString());
            // optInt and optString give 0 and an empty string for missing keys instead of
            // throwing.
            AppConstants.CONDUCT_ID = object.optInt("conductId");
            AppConstants.CONDUCT_IMAGE = object.optString("image");
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            activity.wrapWithLuckyView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
