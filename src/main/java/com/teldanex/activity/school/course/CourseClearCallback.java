/*
 * Handles the reply to the clear-all request sent by CourseSettingActivity.clearCourses. Success
 * flags CourseActivity for reload, deletes the current user's local courses and shows a success
 * toast. An error reply shows its message, and a network failure sends the request again.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class CourseClearCallback extends DefaultResultListener {

    final CourseSettingActivity activity;

    CourseClearCallback(CourseSettingActivity activity) {
        this.activity = activity;
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    public void onNewResult(ResultNew result) {
        activity.dismissLoading();
        CourseActivity.needReload = true;
        // Local rows are deleted only after the server has confirmed, so a failed request leaves
        // them in place.
        activity.application.getDatabase().deleteCoursesByUser(activity.application.getUserInfo().getUserId());
        activity.showToast("清空成功!");
    }

    public void onFailureNewResult(ResultNew result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    public void onFailure() {
        activity.clearCourses();
    }

}
