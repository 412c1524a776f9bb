package com.teldanex.activity.school.course;

import android.view.View;

import java.util.List;

/**
 * Confirm button of the "teacher missing" dialog: submits the time rows passed in at construction.
 */
class CourseImportClickListener implements View.OnClickListener {
    final CourseAddActivity activity;
    private final List items;

    CourseImportClickListener(CourseAddActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onClick(View view) {
        activity.submitCourse(items);
    }
}
