/*
 * Writes a picked date into the activity's start-time view through setTimeText.
 */
package com.teldanex.activity.find.act;

import java.util.Calendar;

import com.teldanex.view.picker.DatePickerDialog;

class StartDatePickedListener implements DatePickerDialog.OnDateTimeSelectListener
{
	final ActivitesAddActivity activity;

	StartDatePickedListener(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Calendar calendar)
	{
		this.activity.setTimeText(calendar, this.activity.startTimeView);
	}

	/**
	 * Time picks are ignored, so only the selected date reaches the start-time view.
	 */
	@Override
	public void onTimeSelected(int hours, int minutes)
	{
	}
}
