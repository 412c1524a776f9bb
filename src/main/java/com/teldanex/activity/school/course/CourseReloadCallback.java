/*
 * Handles a reply for CourseActivity whose success only triggers updateCourses, so fresh data
 * comes from that call rather than from this result. Error replies end loading and show the
 * message, and a network failure calls importFromClassmate again.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CourseReloadCallback extends DefaultResultListener {

    final CourseActivity activity;

    CourseReloadCallback(CourseActivity activity) {
        this.activity = activity;
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    public void onNewResult(ResultNew result) {
        activity.updateCourses();
    }

    public void onFailureNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    public void onFailure() {
        activity.importFromClassmate();
    }

}
