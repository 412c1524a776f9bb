/*
 * Keeps the teacher field's clear button in step with the field. After each edit the button is
 * visible when the text has at least one character and set to GONE, taking no layout space, when
 * it is empty. Only afterTextChanged does any work.
 */
package com.teldanex.activity.school.course;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.teldanex.R;

class CourseTeacherWatcher implements TextWatcher {
    final CourseAddActivity activity;

    CourseTeacherWatcher(CourseAddActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            activity.findViewById(R.id.course_add_teacher_clear).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.course_add_teacher_clear).setVisibility(View.GONE);
        }
    }
}
