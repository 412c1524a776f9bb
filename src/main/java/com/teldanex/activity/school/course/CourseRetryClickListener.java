/*
 * Click handler that calls importFromClassmate, the same call CourseReloadCallback makes after a
 * network failure.
 */
package com.teldanex.activity.school.course;

import android.view.View;

class CourseRetryClickListener implements View.OnClickListener {

    final CourseActivity activity;

    CourseRetryClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.importFromClassmate();
    }

}
