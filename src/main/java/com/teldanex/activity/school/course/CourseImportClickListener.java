package com.teldanex.activity.school.course;

import android.view.View;

import java.util.List;

/**
 * Opens the import menu with the list passed in at construction.
 */
class CourseImportClickListener implements View.OnClickListener {
    final CourseAddActivity activity;
    private final List items;

    CourseImportClickListener(CourseAddActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onClick(View view) {
        activity.showImportMenu(items);
    }
}
