/*
 * Passes a date chosen in the picker to LostReleaseActivity.showDate, with the activity's time
 * view as the target; time selections are ignored.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.view.picker.DatePickerDialog;

import java.util.Calendar;

class LostReleaseDateListener implements DatePickerDialog.OnDateTimeSelectListener {

	private final LostReleaseActivity activity;

	LostReleaseDateListener(LostReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Calendar date) {
		LostReleaseActivity.showDate(activity, date, activity.timeView);
	}

	@Override
	public void onTimeSelected(int hour, int minute) {
	}

}
