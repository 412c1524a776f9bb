/*
 * Handles the server reply to a course submitted from CourseAddActivity, and reports retryable
 * exactly when the activity's network check passes. On success it deletes the local rows for the
 * first time row's course id, flags CourseActivity for reload and closes the activity stack. An
 * error reply ends loading and shows its message.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class CourseAddCallback extends DefaultResultListener {

    final CourseAddActivity activity;

    CourseAddCallback(CourseAddActivity activity) {
        this.activity = activity;
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    public void onNewResult(ResultNew result) {
        activity.dismissLoading();

        // Only the first time row is read, so courseTimes must hold at least one entry; its course
        // id stands for the whole course.
        CourseTimeBean bean = (CourseTimeBean) activity.courseTimes.get(0);
        activity.application.getDatabase()
                .deleteCourseByCourseId(bean.getCourseId());

        CourseActivity.needReload = true;
        AppNavigator.getInstance().finishAllActivities();
        activity.finish();
    }

    public void onFailureNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    public void onFailure() {
        // On a network failure, the submit runs again through deleteCourse.
        activity.deleteCourse();
    }

}
