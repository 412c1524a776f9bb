package com.teldanex.activity.school.course;

import android.view.View;

/**
 * Closes the image screen on click, but only while the activity's loaded flag is false; otherwise
 * the click does nothing.
 */
class CourseImageCloseListener implements View.OnClickListener
{
	final CourseImageActivity activity;
	
	CourseImageCloseListener(CourseImageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		if (!activity.loaded)
			activity.finish();
	}
}
