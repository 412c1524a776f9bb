/*
 * Handles the server's answer to publishing a commodity. The loading indicator is dismissed in
 * both outcomes. Success always finishes the screen, while failure shows the server's message and
 * leaves the screen open.
 */
package com.teldanex.activity.find.bazaar;

import android.app.Activity;
import android.content.Intent;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class BazaarReleasePublishCallback extends DefaultResultListener {

	BazaarReleasePublishCallback(BazaarReleaseActivity activity) {
		this.activity = activity;
	}

	final BazaarReleaseActivity activity;

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex.
	 * bean.Result)
	 */
	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		// For type 1 the result carries the new record's id, which opens its detail screen. Any
		// other type reports RESULT_OK to the caller instead.
		if (activity.type == 1) {
			CommonBean bean = (CommonBean) result.getObj();
			Intent intent = new Intent(activity.context, BazaarInfoActivity.class);
			intent.putExtra("id", bean.getId());
			AppNavigator.getInstance().launchIntent(activity.application, activity.context, intent);
		} else {
			activity.setResult(Activity.RESULT_OK);
		}
		activity.finish();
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

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#isRetryable()
	 */
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

}
