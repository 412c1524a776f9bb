/*
 * Handles the reply to an alert submission from AlertAddActivity. On success it stores the id from
 * the reply on the activity's alert, returns RESULT_OK and closes the screen. A failure result is
 * shown as a toast, and onFailure submits again.
 */
package com.teldanex.activity.home;

import android.app.Activity;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class AlertAddCallback extends ApiCallback {
    final AlertAddActivity activity;

    AlertAddCallback(AlertAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        this.activity.alert.setId(Integer.valueOf(rn.getObj().toString()));
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        this.activity.showToast(rn.getObj().toString());
    }

    @Override
    public void onFailure() {
        this.activity.submit();
    }
}
