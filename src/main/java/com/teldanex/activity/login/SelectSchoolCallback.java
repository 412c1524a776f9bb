/*
 * Handles the school list request. Success hides loading and passes a non-empty list to
 * groupSchoolsByArea. An error response toasts its message, and onFailure calls loadSchools() to
 * request the list again.
 */
package com.teldanex.activity.login;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class SelectSchoolCallback extends DefaultResultListener {

	final SelectSchoolActivity activity;

	SelectSchoolCallback(SelectSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@Override
	public void onNewResult(ResultNew result) {
		activity.dismissLoading();
		List datas = (List) result.getObj();
		// A null or empty list only hides the loading indicator and leaves the screen as it was.
		if (null != datas && datas.size() > 0)
			activity.groupSchoolsByArea(datas);
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public void onFailure() {
		activity.loadSchools();
	}
}
