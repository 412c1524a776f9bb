/*
 * Loads the read-status list for a notice: hides the loading indicator, stores the response list
 * on the activity and binds it through a new ReadStatusAdapter. Failures show the response object
 * as a toast.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.adapter.ReadStatusAdapter;
import com.teldanex.net.ApiCallback;
import com.teldanex.bean.Result;

import java.util.List;

class NotificationReadStatusCallback extends ApiCallback {

	final NotificationReadStatusActivity activity;

	NotificationReadStatusCallback(NotificationReadStatusActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {

		activity.dismissLoading();
		activity.readStatusList = (List) result.getObj();

		// A null list still replaces readStatusList but leaves the current adapter in place.
		if (activity.readStatusList != null) {

			ReadStatusAdapter adapter = new ReadStatusAdapter(activity.context,
					activity.readStatusList);
			activity.listView.setAdapter(adapter);
		}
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
