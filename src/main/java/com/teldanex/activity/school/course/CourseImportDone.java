/*
 * UI-thread finish step that CourseSaveTask posts after saving: it flags CourseActivity for
 * reload, ends loading, shows a success toast and closes the settings activity.
 */
package com.teldanex.activity.school.course;

class CourseImportDone implements Runnable {

    final CourseSaveTask task;

    CourseImportDone(CourseSaveTask task) {
        this.task = task;
    }

    public void run() {
        CourseActivity.needReload = true;

        task.activity.dismissLoading();
        task.activity.showToast("导入成功");
        task.activity.finish();
    }

}
