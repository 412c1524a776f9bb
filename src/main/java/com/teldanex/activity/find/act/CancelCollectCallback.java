/*
 * Last step of removing a saved activity. On a successful response it shows a toast and reloads
 * the saved list from page 0, reaching the fragment back through the confirm callback, its click
 * listener and the adapter; on error it does nothing.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class CancelCollectCallback extends Callback<JSONObject> {

	final CancelConfirmCallback outer;
	
	CancelCollectCallback(CancelConfirmCallback cancelConfirmCallback) {
		this.outer = cancelConfirmCallback;
	}

	@Override
	public void onResult(boolean error, JSONObject data) {
		if (error) {
			return;
		}
		ToastHelper.showToast(
				outer.listener.adapter.outer.getActivity(), "取消成功");
		outer.listener.adapter.outer.reloadFirstPage();
	}
	
}
