package com.teldanex.activity.find.bazaar;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

/**
 * Acknowledges the offline and sold actions: hides the function button on
 * success and shows a toast either way.
 */
class BazaarInfoActionCallback extends DefaultResultListener {

	final BazaarInfoActivity activity;

	BazaarInfoActionCallback(BazaarInfoActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex.bean.
	 * Result)
	 */
	@Override
	public void onResult(Result result) {
		// On success the function button is hidden, so no further action can be started from it on
		// this screen.
		activity.headView.getFunc().setVisibility(View.GONE);
		activity.showToast("操作成功！");
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailureResult(com.teldanex.
	 * bean.Result)
	 */
	@Override
	public void onFailureResult(Result result) {
		// Failure leaves the button visible, so the action can be tried again.
		activity.showToast("操作失败！");
	}

}
