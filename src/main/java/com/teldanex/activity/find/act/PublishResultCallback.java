/*
 * Second step of publishing. The first reply's fileAddress and listFileAddress are passed on as
 * the image and listImage params, the loading text changes, and the activity submits its data.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.net.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

class PublishResultCallback extends DefaultResultListener
{
	final ActivitesAddActivity activity;

	PublishResultCallback(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Result result)
	{
		try
		{
			// A reply that is not valid JSON prints its stack trace, and submitActivity is not
			// called.
			JSONObject object = new JSONObject(result.getObj().toString());
			RequestParams params = new RequestParams();
			params.putObject("image", object.opt("fileAddress"));
			params.putObject("listImage", object.opt("listFileAddress"));
			this.activity.updateLoading("发布中...");
			this.activity.submitActivity(params);
			return;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}

	@Override
	public void onFailureResult(Result result)
	{
		// On failure loading is hidden and the result object's text is shown as a toast.
		this.activity.dismissLoading();
		this.activity.showToast(result.getObj().toString());
	}
}
