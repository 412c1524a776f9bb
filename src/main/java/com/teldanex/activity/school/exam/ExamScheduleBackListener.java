/*
 * Closes the exam-schedule screen when the header's back control is clicked, as wired in initData.
 */
package com.teldanex.activity.school.exam;

import android.view.View;

class ExamScheduleBackListener implements View.OnClickListener
{
	final ExamScheduleActivity activity;
	
	ExamScheduleBackListener(ExamScheduleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
