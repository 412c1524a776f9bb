/*
 * Handles the response of a request made from LostReleaseActivity. On success it hides the loading
 * indicator, parses the response object's string form as JSON and adds an item built from its
 * photoId and the title given at construction to the activity's image adapter. On failure it shows
 * the result text as a toast.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class LostReleaseBannerCallback extends DefaultResultListener {

	private final LostReleaseActivity	activity;
	private final String				title;

	LostReleaseBannerCallback(LostReleaseActivity activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		try {
			JSONObject json = new JSONObject(result.getObj().toString());
			// If photoId is absent, optInt yields 0 instead of throwing.
			activity.imageAdapter.addItem(new FindBannerBean(json.optInt("photoId"), this.title));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

}
