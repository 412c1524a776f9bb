/*
 * Finishes a collect request made by CampusInfoActivity. On success it flips the local collected
 * flag and refreshes the counters. A failure result shows the server's message, and onFailure
 * calls collect again.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class CampusInfoCollectCallback extends ApiCallback {

    final CampusInfoActivity activity;

    CampusInfoCollectCallback(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.dismissLoading();
        // A collected value of 1 becomes 0, and any other value becomes 1.
        if (activity.campus.getCollected() == 1) {
            activity.campus.setCollected(0);
        } else {
            activity.campus.setCollected(1);
        }
        activity.bindCounters();
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.dismissLoading();
        activity.showToast(rn.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.collect();
    }
}
