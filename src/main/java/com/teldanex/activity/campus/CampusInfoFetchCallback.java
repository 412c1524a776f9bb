/*
 * Applies a freshly fetched post to CampusInfoActivity. It replaces the activity's campus bean,
 * rebinds the post view and passes the comments embedded in the reply to appendComments with page
 * value 2. A failure result shows the server message, and error 204 closes the activity through
 * finishWithDelete. onFailure repeats loadCampusInfo.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.CampusBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class CampusInfoFetchCallback extends ApiCallback {

    final CampusInfoActivity activity;

    CampusInfoFetchCallback(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        CampusBean cb = (CampusBean) rn.getObj();
        if (cb != null) {
            // The fetched bean takes both ids from the current bean, so later calls that read
            // them, such as the local delete, still work.
            cb.setCircleId(activity.campus.getCircleId());
            cb.setCircleRedisKey(activity.campus.getCircleRedisKey());
            // The adapter's total comes from the fetched comment count before any comments are
            // appended.
            activity.commentAdapter.setTotalCount(cb.getComments());
            // Replaced before showCampusInfo so that it sees the fetched bean.
            activity.campus = cb;
            activity.showCampusInfo();
            activity.appendComments(cb.getCommentsInfo(), 2);
        }
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.showToast(rn.getObj().toString());
        if (rn.getError() == 204) {
            activity.finishWithDelete();
        }
    }

    @Override
    public void onFailure() {
        activity.loadCampusInfo();
    }
}
