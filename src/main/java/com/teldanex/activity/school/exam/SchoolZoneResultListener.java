/*
 * Fills ExamScheduleActivity's static school-zone list from the server's answer, replacing the
 * whole list; a failure answer only shows its message and leaves the previous list in place.
 */
package com.teldanex.activity.school.exam;

import com.teldanex.bean.NCRERequestBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class SchoolZoneResultListener extends DefaultResultListener
{
	final ExamScheduleActivity activity;
	
	SchoolZoneResultListener(ExamScheduleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(Result result)
	{
		activity.schoolZones = (List<NCRERequestBean>) result.getObj();
	}

	@Override
	public void onFailureResult(Result result)
	{
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable()
	{
		return activity.checkNetwork(false);
	}
}
