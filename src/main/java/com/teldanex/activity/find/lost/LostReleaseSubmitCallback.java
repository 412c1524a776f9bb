/*
 * Handles the submit response for LostReleaseActivity. On success it hides the loading indicator.
 * For release types 0 and 1 it opens LostInfoActivity with the returned bean's id and type "1";
 * for any other type it sets RESULT_OK for the caller. The activity finishes in every success
 * case. Failures show the result text, and a retry depends on the network check.
 */
package com.teldanex.activity.find.lost;

import android.app.Activity;
import android.content.Intent;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

class LostReleaseSubmitCallback extends DefaultResultListener {

	private final LostReleaseActivity activity;

	LostReleaseSubmitCallback(LostReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		// The cast assumes that a successful result always carries a CommonBean.
		CommonBean bean = (CommonBean) result.getObj();
		if (activity.releaseType == 0 || activity.releaseType == 1) {
			Intent intent = new Intent(activity.context, LostInfoActivity.class);
			intent.putExtra("id", bean.getId());
			intent.putExtra("type", "1");
			AppNavigator.getInstance().launchIntent(activity.application, activity.context, intent);
		} else {
			activity.setResult(Activity.RESULT_OK);
		}
		activity.finish();
	}

	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

}
