/*
 * Gives each course a display color, saves the list to the local database, then posts
 * CourseSaveDoneRunnable to the UI thread. The reload flag picks the owner of the saved rows:
 * targetUserId when true, the signed-in user otherwise.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.CourseBean;

import java.util.List;

final class CourseSaveRunnable implements Runnable {

    final CourseActivity activity;

    private final List courses;
    private final boolean reload;

    CourseSaveRunnable(CourseActivity activity, List list, boolean reload) {
        this.activity = activity;
        this.courses = list;
        this.reload = reload;
    }

    public void run() {
        for(int i=0; i<courses.size(); i++) {
            CourseBean course = (CourseBean) courses.get(i);
            int index = i;
            // Colors cycle through COURSE_COLORS; with eight colors, the tenth course (i = 9) gets
            // index 1.
            if(i >= CourseActivity.COURSE_COLORS.length) {
                index = i%CourseActivity.COURSE_COLORS.length;
            }
            course.setColor(CourseActivity.COURSE_COLORS[index]);
        }

        activity.application.getDatabase().saveCourses(courses, reload ? activity.targetUserId : activity.application.getUserInfo().getUserId());

        activity.runOnUiThread( new CourseSaveDoneRunnable(this, reload) );
    }
}
