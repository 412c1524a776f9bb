/*
 * Handles the reply to an action taken in edit mode on the audit screen. Loading is dismissed on
 * every outcome. A non-null reply without a network failure shows its message and resets edit
 * mode: the flag, the select-all bar, the cancel icon, the right button label and the checked ids.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Callback after an action in edit mode; leaves edit mode and refreshes the list.
 */
class ShenheEditCancelCallback extends Callback<JSONObject>{
	
	final ActivitesShenheActivity activity;
	
	ShenheEditCancelCallback(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failedForNetWork, JSONObject obj) {
		activity.dismissLoading();
		if (!failedForNetWork && obj != null) {
			ToastHelper.showToast(activity, obj.optString("message"));
			activity.editMode = false;
			activity.allLayout.setVisibility(View.GONE);
			activity.cancelImage.setVisibility(View.INVISIBLE);
			activity.rightText.setText("编辑");
			activity.checkedIds.clear();
			// Checked ids are cleared before the reload, so the reloaded list starts with nothing
			// checked.
			activity.refresh();
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
