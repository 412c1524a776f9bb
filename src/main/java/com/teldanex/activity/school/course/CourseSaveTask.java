/*
 * Background job started by CourseSettingActivity.saveCourses. It colors the imported courses,
 * saves them under the signed-in user, then posts CourseImportDone to the UI thread to finish.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.CourseBean;

import java.util.List;

final class CourseSaveTask implements Runnable {
    final CourseSettingActivity activity;
    private final List courses;

    CourseSaveTask(CourseSettingActivity activity, List list) {
        this.activity = activity;
        this.courses = list;
    }

    public void run() {
        // 设置主题色
        for(int i=0; i<courses.size(); i++) {
            CourseBean course = (CourseBean) courses.get(i);
            int index = i;
            // The index wraps by modulo, so 12 courses over 5 colors get indexes 0-4, 0-4, then
            // 0-1.
            if(i >= CourseActivity.COURSE_COLORS.length) {
                index = i%CourseActivity.COURSE_COLORS.length;
            }
            course.setColor(CourseActivity.COURSE_COLORS[index]);
        }

        // 插入数据库
        activity.application.getDatabase().saveCourses(courses, activity.application.getUserInfo().getUserId());

        activity.runOnUiThread( new CourseImportDone(this) );
    }
}
