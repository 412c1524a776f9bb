/*
 * Receives the my-notices list response and passes it to NoticeSyncRunnable on a new thread,
 * keeping the database writes off the callback's thread; failures only show the server's message.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.net.ApiCallback;
import com.teldanex.bean.Result;

class NotificationOfMeCallback extends ApiCallback {

	final NotificationOfMeActivity activity;

	NotificationOfMeCallback(NotificationOfMeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {

		new Thread(new NoticeSyncRunnable(this, result)).start();
	}

	@Override
	public void onFailureResult(Result result) {
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
