/*
 * Completes a post-deletion request. On success it removes the post's local rows, matched by
 * circleId and circleRedisKey, and then closes the activity through finishWithDelete. A failure
 * result shows the server message, and onFailure sends the request again with requestDelete.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class CampusInfoRemoveCallback extends ApiCallback {

    final CampusInfoActivity activity;

    CampusInfoRemoveCallback(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.dismissLoading();
        // The local rows are deleted before finishWithDelete, while campus still refers to the
        // deleted post.
        activity.application.getDatabase().deleteCampusByCircle(activity.campus.getCircleId(),
                activity.campus.getCircleRedisKey());
        activity.finishWithDelete();
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.dismissLoading();
        activity.showToast(rn.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.requestDelete();
    }
}
