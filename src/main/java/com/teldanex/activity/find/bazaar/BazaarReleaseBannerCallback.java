/*
 * Handles the upload result of one image for the release screen. On success it parses the result's
 * text as JSON and adds photoId, paired with the local imagePath given at construction, to the
 * image adapter.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class BazaarReleaseBannerCallback extends DefaultResultListener {

	BazaarReleaseBannerCallback(BazaarReleaseActivity activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	final BazaarReleaseActivity activity;

	private final String imagePath;

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex.
	 * bean.Result)
	 */
	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		try {
			JSONObject jsonObject = new JSONObject(result.getObj().toString());
			// optInt yields 0 when photoId is absent, so the image is still added. Only text that
			// fails to parse skips the add.
			activity.imageAdapter.addItem(new FindBannerBean(jsonObject.optInt("photoId"), imagePath));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailureResult(com.
	 * teldanex.bean.Result)
	 */
	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

}
