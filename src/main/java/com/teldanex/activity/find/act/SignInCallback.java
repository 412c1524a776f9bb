/*
 * Reports a sign-in request's outcome by toast. Status 0 is failure, 1 is success and also reloads
 * the list's first page, and 2 means already signed in. Error responses produce no feedback.
 */
package com.teldanex.activity.find.act;

import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

class SignInCallback extends Callback<JSONObject> {
	final ActivityListFragment fragment;

	SignInCallback(ActivityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(boolean error, JSONObject response) {
		if (!error) {
			JSONObject data = response.optJSONObject("data");
			String message = "";
			// Any other status leaves the message empty but still shows the toast.
			switch (data.optInt("status")) {
			case 0:
				message = "签到失败";
				break;
			case 1:
				message = "签到成功";
				fragment.reloadFirstPage();
				break;
			case 2:
				message = "已经签到了";
				break;
			}
			ToastHelper.showToast(fragment.getActivity(), message);
		}
	}
}
