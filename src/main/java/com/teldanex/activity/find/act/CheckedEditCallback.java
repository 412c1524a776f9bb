/*
 * Handles the reply to an edit on ActivitesCheckedActivity: on success it toasts the message,
 * leaves edit mode by hiding allLayout and the cancel button, restores the right label, clears the
 * selection, reloads and broadcasts the refresh action.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

class CheckedEditCallback extends Callback<JSONObject> {

	final ActivitesCheckedActivity activity;

	CheckedEditCallback(ActivitesCheckedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean failed, JSONObject result) {
		// Runs before the check, so a failed or empty reply still removes the loading view.
		activity.dismissLoading();
		if (!failed&&result!=null) {
			ToastHelper.showToast(activity, result.optString("message"));
			activity.editMode = false;
			activity.allLayout.setVisibility(View.GONE);
			activity.cancelButton.setVisibility(View.INVISIBLE);
			activity.rightText.setText("编辑");
			activity.selectedUsers.clear();
			activity.refresh();
			activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
		}
	}

}
