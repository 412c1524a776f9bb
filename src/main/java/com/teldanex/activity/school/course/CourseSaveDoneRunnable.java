/*
 * Final UI step after CourseSaveRunnable has saved. Loading always ends; a reload then only
 * redraws the table, while a plain import shows a success toast and closes the activity stack and
 * the CourseActivity.
 */
package com.teldanex.activity.school.course;

import com.teldanex.utils.AppNavigator;

class CourseSaveDoneRunnable implements Runnable {

    final CourseSaveRunnable task;
    private final boolean reload;

    CourseSaveDoneRunnable(CourseSaveRunnable task, boolean reload) {
        this.task = task;
        this.reload = reload;
    }

    public void run() {
        task.activity.dismissLoading();

        if (reload) {
            task.activity.refreshCourses();
        } else {
            task.activity.showToast("导入成功！");

            AppNavigator.getInstance().finishAllActivities();
            task.activity.finish();
        }
    }
}
