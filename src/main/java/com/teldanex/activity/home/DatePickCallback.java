/*
 * After a date is chosen in the picker, writes AlertAddActivity's calendar field, formatted with
 * DateHelper.dayFormat, into its date view. Choosing a time does nothing.
 */
package com.teldanex.activity.home;

import com.teldanex.utils.DateHelper;
import com.teldanex.view.picker.DatePickerDialog;

import java.util.Calendar;

class DatePickCallback implements DatePickerDialog.OnDateTimeSelectListener {
    final AlertAddActivity activity;

    DatePickCallback(AlertAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar cal) {
        this.activity.dateView.setText(DateHelper.dayFormat.format(this.activity.calendar.getTime()));
    }

    @Override
    public void onTimeSelected(int hour, int minute) { }
}
