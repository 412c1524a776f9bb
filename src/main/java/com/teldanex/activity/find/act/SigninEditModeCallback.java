/*
 * Handles the reply to an action taken in select mode on the signed list. Loading is dismissed on
 * every outcome. A non-null reply without a network failure shows its message and resets select
 * mode: the flag, the select-all bar, the cancel icon, the right button label and the selected
 * ids.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Callback after an action in select mode; leaves select mode and refreshes the list.
 */
class SigninEditModeCallback extends Callback<JSONObject>{
	
	final ActivitesSigninActivity activity;
	
	SigninEditModeCallback(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		activity.dismissLoading();
		if (!failedForNetWork && obj != null) {
			ToastHelper.showToast(activity, obj.optString("message"));
			activity.inSelectMode = false;
			activity.allBar.setVisibility(View.GONE);
			activity.cancelIcon.setVisibility(View.INVISIBLE);
			activity.rightText.setText("编辑");
			activity.selectedIds.clear();
			// Selected ids are cleared before the reload, so no stale selection carries over to
			// the new rows.
			activity.refresh();
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
