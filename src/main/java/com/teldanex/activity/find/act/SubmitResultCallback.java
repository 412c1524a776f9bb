/*
 * Completes the submit step, hiding loading first. In editMode 1 the id in the reply opens
 * ActivitesInfoActivity; in any other mode RESULT_OK is set for the caller. The screen finishes in
 * both cases.
 */
package com.teldanex.activity.find.act;

import android.app.Activity;
import android.content.Intent;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

import org.json.JSONObject;

class SubmitResultCallback extends DefaultResultListener
{
	final ActivitesAddActivity activity;

	SubmitResultCallback(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Result result)
	{
		activity.dismissLoading();
		// A reply that fails to parse is caught before finish(), so the screen stays open.
		try
		{
			if (activity.editMode == 1)
			{
				int id = new JSONObject(result.getObj().toString()).optInt("id");
				AppNavigator.getInstance().launchIntent(activity.application, activity.context, new Intent(activity.context, ActivitesInfoActivity.class).putExtra("id", id));
			}
			else
			{				
				activity.setResult(Activity.RESULT_OK);
			}
			activity.finish();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onFailureResult(Result result)
	{
		// On failure the result object's text is shown as a toast.
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}
}
