/*
 * Runnable that ends loading and then redraws the course table through refreshCourses.
 */
package com.teldanex.activity.school.course;

final class CourseReloadTask implements Runnable {

    final CourseActivity activity;

    CourseReloadTask(CourseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.dismissLoading();
        activity.refreshCourses();
    }
}
