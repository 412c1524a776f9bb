/*
 * Turns a confirmed year-month range into a refresh broadcast, or shows a message dialog when the
 * picker flags the range as invalid.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;

import com.teldanex.view.dialog.MessageDialog;
import com.teldanex.view.picker.DatePickerDialog2;

class TimeRangeConfirmListener implements DatePickerDialog2.OnDateSetListener
{
	final ActivitesActivity2 activity;

	TimeRangeConfirmListener(ActivitesActivity2 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSet(boolean invalid, String startYear, String startMonth, String endYear, String endMonth)
	{
		if (invalid)
		{
			new MessageDialog(this.activity, "对不起，不符合条件").show();
		}
		else
		{
			// Start and end are each sent as year and month joined by "-". The broadcast also
			// carries hold -1 and the pager's current page.
			this.activity.sendBroadcast(new Intent("refrsh_action").putExtra("start_time", startYear + "-" + startMonth).putExtra("end_time", endYear + "-" + endMonth).putExtra("hold", -1).putExtra("currentpositon", this.activity.viewPager.getCurrentItem()));
		}
	}
}
