/*
 * Finishes a batch operation on the checked list. Loading is dismissed whatever the outcome. On
 * success the server's message is shown as a toast, the input box is cleared, and the activity
 * leaves edit mode.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class CheckedOperationCallback extends Callback<JSONObject>
{
	final ActivitesCheckedActivity activity;

	CheckedOperationCallback(ActivitesCheckedActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failure, JSONObject json)
	{
		this.activity.dismissLoading();
		if (!failure)
		{
			ToastHelper.showToast(this.activity, json.optString("message"));
			this.activity.inputEdit.setText("");
			this.activity.cancelEditMode();
		}
	}
}
