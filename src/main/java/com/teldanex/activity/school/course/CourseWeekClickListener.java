/*
 * Switches the week shown by CourseActivity. List positions start at 0 and weeks at 1, so position
 * 2 selects week 3; tapping the current week changes nothing and skips the redraw.
 */
package com.teldanex.activity.school.course;

import android.view.View;
import android.widget.AdapterView;

class CourseWeekClickListener implements AdapterView.OnItemClickListener {

    final CourseActivity activity;

    CourseWeekClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if(position+1 != activity.currentWeek) {
            activity.currentWeek = position+1;
            activity.refreshCourses();
        }
    }

}
