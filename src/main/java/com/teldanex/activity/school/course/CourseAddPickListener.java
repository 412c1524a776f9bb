package com.teldanex.activity.school.course;

import android.view.View;

class CourseAddPickListener implements View.OnClickListener {
    final CourseAddActivity activity;
    private final View view;

    CourseAddPickListener(CourseAddActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(View v) {
        // Items without a tag are ignored. Otherwise the tag is copied to the target view before
        // its week text is refreshed.
        if (v.getTag() != null) {
            view.setTag(v.getTag());
            activity.setWeekText(view);
        }
    }
}
