package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

/**
 * Callback for the commodity detail request; shows the detail once it has been
 * loaded.
 */
class BazaarInfoLoadCallback extends DefaultResultListener {

	final BazaarInfoActivity activity;

	BazaarInfoLoadCallback(BazaarInfoActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex.bean.
	 * Result)
	 */
	@Override
	public void onResult(Result result) {
		// Loading is dismissed first, so the spinner goes away even when the result carries no
		// commodity.
		activity.dismissLoading();
		activity.commodity = (LostFundDTOList) result.getObj();
		// A null object leaves the screen unbound; bindDetail runs only with a commodity.
		if (activity.commodity != null) {
			activity.bindDetail();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailureResult(com.teldanex.
	 * bean.Result)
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
		// A retry happens only while checkNetwork(false) reports true.
		return activity.checkNetwork(false);
	}

}
