/*
 * Stores the fetched receipt groups in the static NotificationReceiptGroupActivity.receiptGroups,
 * which NotificationSendActivity later reads to build the receiver text and JSON, and whose flags
 * it clears on destroy.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.net.ApiCallback;
import com.teldanex.bean.NoticeReceiptGroupBean;
import com.teldanex.bean.Result;
import com.teldanex.utils.ListUtils;

import java.util.List;

class NotificationReceiptGroupCallback extends ApiCallback {

	final NotificationReceiptGroupActivity activity;

	NotificationReceiptGroupCallback(NotificationReceiptGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {

		activity.dismissLoading();
		NotificationReceiptGroupActivity.receiptGroups = (List<NoticeReceiptGroupBean>) result.getObj();

		// The static list is replaced even when it is empty or null, but the adapter is only given
		// a non-empty list.
		if (!ListUtils.isEmpty(NotificationReceiptGroupActivity.receiptGroups)) {
			activity.adapter.setItems(NotificationReceiptGroupActivity.receiptGroups);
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
