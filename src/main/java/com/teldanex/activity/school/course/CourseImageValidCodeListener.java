/*
 * Submits a verification code: the clicked view's tag must be a ValidCodeBean, which is stored on
 * the activity as its current validCode and turned into the four request parameters passed to
 * requestUpdate.
 */
package com.teldanex.activity.school.course;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class CourseImageValidCodeListener implements View.OnClickListener
{
	final CourseImageActivity activity;
	
	CourseImageValidCodeListener(CourseImageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.validCode = (ValidCodeBean) v.getTag();
		RequestParams params = new RequestParams();
		params.putString("validCode", activity.validCode.getCode());
		params.putString("validCodeAddress", activity.validCode.getUrl());
		params.putString("state", activity.validCode.getState());
		params.putString("eventNotification", activity.validCode.getEventNotification());
		activity.requestUpdate(params);
	}
}
