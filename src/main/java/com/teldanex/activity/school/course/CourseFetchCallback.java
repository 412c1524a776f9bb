/*
 * Handles a course list reply for CourseActivity. On success it sets the reload flag and passes
 * the list to handleCoursesResult with false. An error reply only shows its message, and a network
 * failure starts over through updateCourses.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class CourseFetchCallback extends DefaultResultListener {


    final CourseActivity activity;

    CourseFetchCallback(CourseActivity activity) {
        this.activity = activity;
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    public void onNewResult(ResultNew result) {
        List courses = (List) result.getObj();
        CourseActivity.needReload = true;
        activity.handleCoursesResult(courses, false);
    }

    public void onFailureNewResult(ResultNew result) {
        activity.showToast(result.getObj().toString());
    }

    public void onFailure() {
        activity.updateCourses();
    }

}
