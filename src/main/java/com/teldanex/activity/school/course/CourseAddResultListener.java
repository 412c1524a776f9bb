/*
 * Handles the server's answer to adding a course: success stores the returned course locally with
 * a palette colour and closes the screens, a failure answer shows its message, and a failed
 * request goes to validateAndSave.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.CourseBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class CourseAddResultListener extends DefaultResultListener
{
	final CourseAddActivity activity;
	
	CourseAddResultListener(CourseAddActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean isRetryable()
	{
		return activity.checkNetwork(false);
	}

	@Override
	public void onNewResult(ResultNew newResult)
	{
		activity.dismissLoading();
		CourseActivity.needReload = true;
		CourseBean courseBean = (CourseBean) newResult.getObj();
		activity.application.getDatabase().deleteCourseByCourseId(courseBean.getId());
		// random colour from the palette, the last entry is never picked
		int position = (int) (Math.random() * 100) % (CourseActivity.COURSE_COLORS.length - 1);
		courseBean.setColor(CourseActivity.COURSE_COLORS[position]);
		activity.application.getDatabase().saveCourse(courseBean, activity.application.getUserInfo().getUserId());
		// Every activity tracked by AppNavigator is finished first, then this one explicitly.
		AppNavigator.getInstance().finishAllActivities();
		activity.finish();
	}

	@Override
	public void onFailureNewResult(ResultNew newResult)
	{
		activity.dismissLoading();
		activity.showToast(newResult.getObj().toString());
	}

	@Override
	public void onFailure()
	{
		activity.validateAndSave();
	}
}
