/*
 * Closes the result screen when the confirm button is clicked, the same as going back.
 */
package com.teldanex.activity.school.exam;

import android.view.View;

class ResultConfirmListener implements View.OnClickListener
{
	final ExamScheduleResultActivity activity;

	ResultConfirmListener(ExamScheduleResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
