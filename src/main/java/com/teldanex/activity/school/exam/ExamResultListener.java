package com.teldanex.activity.school.exam;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class ExamResultListener extends DefaultResultListener
{
	final ExamScheduleResultActivity activity;

	ExamResultListener(ExamScheduleResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Result result)
	{
		activity.dismissLoading();
		// The rows shown are exactly those the server returned; none leaves the list empty.
		List<JSONObject> rows = (List<JSONObject>) result.getObj();
		if (rows != null)
		{
			activity.adapter.items = rows;
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailureResult(Result result)
	{
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable()
	{
		return activity.checkNetwork(false);
	}
}
