/*
 * Receives the timetable-image answer: success pulls a base64 JPEG out of nested JSON, stores and
 * shows it; failure shows the message and may refresh the image.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class CourseImageResultListener extends DefaultResultListener
{
	final CourseImageActivity activity;
	
	CourseImageResultListener(CourseImageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(Result result)
	{
		activity.dismissLoading();
		try
		{
			JSONObject object = new JSONObject(result.getObj().toString());
			// The outer obj field holds a JSON string that is parsed a second time; if it is
			// absent, optString gives an empty string, parsing throws, and the catch only prints
			// the trace.
			JSONObject obj = new JSONObject(object.optString("obj"));
			String base64 = obj.optString("img_64").replace("data:image/jpeg;base64,", "");
			activity.application.getDatabase().saveDefaultContent("syllabus", base64);
			activity.showAlertDialog("图片课表看起来不爽？\n试试自定义创建或导入他人课表，点击右上角按钮进入", "知道了");
			activity.showImage(base64);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onFailureResult(Result result)
	{
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
		if (activity.eduStep.getHasCodede() == 1 && result.getObj().toString().indexOf("验证码") != -1)
			activity.refreshImage();
	}

	@Override
	public boolean isRetryable()
	{
		return activity.checkNetwork(false);
	}
}
