package com.teldanex.activity;

import android.text.TextUtils;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.AppConstants;
import com.teldanex.net.DefaultResultListener;

/**
 * Keeps the QR code image address that MainActivity prefetches (read by the settings screen).
 */
class QrCodeCallback extends DefaultResultListener {
	final MainActivity activity;

	QrCodeCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		CommonBean commonBean = (CommonBean) result.getObj();
		// A null bean or an empty address keeps the current value.
		if (commonBean != null && !TextUtils.isEmpty(commonBean.getObj())) {
			AppConstants.QR_CODE_URL = commonBean.getObj();
		}
	}
}
