package com.teldanex.activity.school.course;

import android.view.View;

/**
 * Submit button. It calls deleteCourse, the same call the add callback retries on
 * failure.
 */
class CourseAddSubmitListener implements View.OnClickListener {

    final CourseAddActivity activity;

    CourseAddSubmitListener(CourseAddActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.deleteCourse();
    }
}
