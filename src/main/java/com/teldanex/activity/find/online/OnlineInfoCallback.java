/*
 * Delivers the fetched course detail: it dismisses the loading indicator, stores the bean and
 * calls showDetail. On failure it shows the result object's text as a toast.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.OnlineBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class OnlineInfoCallback extends DefaultResultListener {

	final OnlineInfoActivity activity;

	OnlineInfoCallback(OnlineInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		// showDetail does nothing if this is null.
		activity.onlineBean = (OnlineBean) result.getObj();
		activity.showDetail();
	}

	@Override
	public void onFailureResult(Result result) {
		activity.showToast(result.getObj().toString());
		activity.dismissLoading();
	}
}
