/*
 * Keeps the course name field's clear button in step with the field. After each edit the button is
 * shown when the text is non-empty and set to GONE, taking no layout space, when it is empty. The
 * other two TextWatcher callbacks do nothing.
 */
package com.teldanex.activity.school.course;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.teldanex.R;

class CourseNameWatcher implements TextWatcher {
    final CourseAddActivity activity;

    CourseNameWatcher(CourseAddActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void afterTextChanged(Editable editable) {
        if(editable.length()>0) {
            activity.findViewById(R.id.course_add_name_clear).setVisibility(View.VISIBLE);
        }else {
            activity.findViewById(R.id.course_add_name_clear).setVisibility(View.GONE);
        }
    }
}
