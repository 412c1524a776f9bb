/*
 * Writes a picked date into the activity's end-time view through setTimeText.
 */
package com.teldanex.activity.find.act;

import java.util.Calendar;

import com.teldanex.view.picker.DatePickerDialog;

class EndDatePickedListener implements DatePickerDialog.OnDateTimeSelectListener
{
	final ActivitesAddActivity activity;

	EndDatePickedListener(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Calendar calendar)
	{
		this.activity.setTimeText(calendar, this.activity.endTimeView);
	}

	/**
	 * Time picks are ignored, so only the selected date reaches the end-time view.
	 */
	@Override
	public void onTimeSelected(int hours, int minutes)
	{
	}
}
