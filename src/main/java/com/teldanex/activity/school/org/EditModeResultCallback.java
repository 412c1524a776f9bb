/*
 * Handles a FistFilterActivity reply. It first dismisses the loading indicator; then, when success
 * is false and a result exists, it toasts the result's message, resets edit mode, reloads and
 * broadcasts "action_refresh_firstrefresh".
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class EditModeResultCallback extends Callback<JSONObject>{
	FistFilterActivity  activity;

	EditModeResultCallback(FistFilterActivity  activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, JSONObject result) {
		// Runs before any check, so the loading indicator closes for every reply.
		this.activity.dismissLoading();
		if (!success) {
			if (result!=null) {
				ToastHelper.showToast(this.activity,
						result.optString("message"));
				// The flag, filter bar, cancel button, "编辑" label and selection are reset
				// together, so the reloaded list starts outside edit mode.
				this.activity.editMode = false;
				this.activity.filterBar.setVisibility(View.GONE);
				this.activity.cancelButton.setVisibility(View.INVISIBLE);
				this.activity.rightButton.setText("编辑");
				this.activity.selectedUserIds.clear();
				this.activity.refresh();
				this.activity.sendBroadcast(new Intent("action_refresh_firstrefresh"));
			}
		}
	}

	
}
