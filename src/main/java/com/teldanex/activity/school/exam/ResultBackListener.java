/*
 * Closes the result screen when the header's back control is clicked, as wired in initData.
 */
package com.teldanex.activity.school.exam;

import android.view.View;

class ResultBackListener implements View.OnClickListener
{
	final ExamScheduleResultActivity activity;

	ResultBackListener(ExamScheduleResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
