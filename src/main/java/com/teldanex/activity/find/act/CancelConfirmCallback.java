/*
 * Handles the answer from the unsave confirm dialog. When the dialog reports 1, it sends the
 * collect request for the row's activityId and the current user, followed by
 * CancelCollectCallback. Any answer without an error dismisses the dialog.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.ActivityApi;
import com.teldanex.net.Callback;

import org.json.JSONObject;

class CancelConfirmCallback extends Callback<Integer> {

	final CollectedClickListener listener;

	private final JSONObject item;

	CancelConfirmCallback(CollectedClickListener listener, JSONObject item) {
		this.listener = listener;
		this.item = item;
	}

	@Override
	public void onResult(boolean error, Integer data) {
		if (error) {
			return;
		}
		if (1 == data) {
			ActivityApi.collectActivity(listener.adapter.outer.getActivity(),
					item.optString("activityId"),
					listener.adapter.outer.app.getUserInfo().getUserId(), new CancelCollectCallback(this));
		}
		listener.adapter.outer.confirmDialog.dismiss();
	}
	
}
