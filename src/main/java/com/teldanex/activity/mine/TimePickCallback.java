/*
 * Writes a time picked in DatePickerDialog to NoticeSettingActivity's label and to the session,
 * and ignores date picks.
 */
package com.teldanex.activity.mine;

import java.util.Calendar;

import com.teldanex.view.picker.DatePickerDialog;

class TimePickCallback implements DatePickerDialog.OnDateTimeSelectListener {

    final NoticeSettingActivity activity;

    TimePickCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
    }

    @Override
    public void onTimeSelected(int i, int i2) {
        String str;
        // Only minutes are zero-padded: 8 and 5 give "8:05", 14 and 30 give "14:30", and an hour
        // of 7 stays "7", not "07".
        if (i2 < 10) {
            str = new StringBuilder(String.valueOf(i)).append(":0").append(i2).toString();
        } else {
            str = new StringBuilder(String.valueOf(i)).append(":").append(i2).toString();
        }
        this.activity.syllabusTimeText.setText(str);
        // The stored value is read back from the label, trimmed, under the key getUserScopedKey builds
        // from syllabus_time.
        this.activity.appSession.putString(this.activity.application.getUserScopedKey("syllabus_time"), this.activity.syllabusTimeText.getText().toString()
                .trim());
    }
}
