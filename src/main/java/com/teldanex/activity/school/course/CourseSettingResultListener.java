/*
 * Handles the course-import answer: a non-empty list goes to saveCourses, while an empty list or a
 * failure answer ends the loading and shows a toast.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ListUtils;

import java.util.List;

class CourseSettingResultListener extends DefaultResultListener
{
	final CourseSettingActivity activity;
	
	CourseSettingResultListener(CourseSettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Result result)
	{
		List courseList = (List) result.getObj();
		if (!ListUtils.isEmpty(courseList))
		{
			// Loading is not dismissed on this branch; here only the empty and failure branches
			// dismiss it.
			activity.saveCourses(courseList);
		}
		else
		{
			activity.dismissLoading();
			activity.showToast("导入数据失败：教务系统无数据");
		}
	}

	@Override
	public void onFailureResult(Result result)
	{
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
		// On a code step, a failure message mentioning 验证码 starts importCourses over.
		if (activity.eduStep.getHasCodede() == 1 && result.getObj().toString().indexOf("验证码") != -1)
			activity.importCourses();
	}

	@Override
	public boolean isRetryable()
	{
		return activity.checkNetwork(false);
	}
}
