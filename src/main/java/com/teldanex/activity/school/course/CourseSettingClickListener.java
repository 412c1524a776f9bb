package com.teldanex.activity.school.course;

import android.view.View;

class CourseSettingClickListener implements View.OnClickListener
{
	final CourseSettingActivity activity;
	
	CourseSettingClickListener(CourseSettingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// Any click on this view hands off to the activity's importCourses.
		activity.importCourses();
	}
}
