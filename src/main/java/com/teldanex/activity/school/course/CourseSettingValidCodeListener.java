/*
 * Submits a verification code for the course import: the clicked view's tag must be a
 * ValidCodeBean; it becomes the activity's validCode and its fields become the parameters passed
 * to fetchCourses.
 */
package com.teldanex.activity.school.course;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class CourseSettingValidCodeListener implements View.OnClickListener
{
	final CourseSettingActivity activity;
	
	CourseSettingValidCodeListener(CourseSettingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.validCode = (ValidCodeBean) v.getTag();
		RequestParams params = new RequestParams();
		params.putString("validCodeAddress", activity.validCode.getUrl());
		params.putString("state", activity.validCode.getState());
		params.putString("validCode", activity.validCode.getCode());
		params.putString("eventNotification", activity.validCode.getEventNotification());
		activity.fetchCourses(params);
	}
}
