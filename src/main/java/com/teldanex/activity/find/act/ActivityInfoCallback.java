/*
 * Receives the activity detail for ActivitesInfoActivity, stores it as the screen's bean and
 * triggers the detail display; failures show the server message.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ActivitesBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ActivityInfoCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    ActivityInfoCallback(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        // If the result object is not an ActivitesBean, the cast throws before the assignment, the
        // exception is printed and the previous bean is left in place.
        try {
            activity.activity = (ActivitesBean) result.getObj();
            if (activity.activity != null) {
                // The detail is shown only once a non-null activity bean has arrived.
                activity.showActivityInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }
}
