/*
 * Confirm action of the clear dialog: a click sends the clear request through clearCourses, with
 * no further check.
 */
package com.teldanex.activity.school.course;

import android.view.View;

class CourseClearClickListener implements View.OnClickListener {

    final CourseSettingActivity activity;

    CourseClearClickListener(CourseSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.clearCourses();
    }
}
