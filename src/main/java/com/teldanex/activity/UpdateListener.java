package com.teldanex.activity;

import android.app.Activity;
import android.view.View;

import com.teldanex.net.AppConstants;
import com.teldanex.view.dialog.UpdateDialog;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Update check result of the main screens (MainActivity, MainActivity_1_3): records the state and
 * offers an available update in an UpdateDialog. Its left button ("退出" on a forced update) closes
 * the screen.
 */
class UpdateListener implements UmengUpdateListener, View.OnClickListener {
	final Activity activity;

	UpdateListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		if (updateStatus == 0) {
			AppConstants.UPDATE_STATE = 1;
			if (!activity.isFinishing()) {
				UpdateDialog dialog = new UpdateDialog(activity);
				dialog.show();
				dialog.onUpdateResponse(updateStatus, updateInfo);
				dialog.setLeftButton(this);
			}
		} else if (updateStatus == 1) {
			AppConstants.UPDATE_STATE = 2;
		} else {
			AppConstants.UPDATE_STATE = 0;
		}
	}

	@Override
	public void onClick(View v) {
		boolean isForce = (Boolean) v.getTag();
		if (isForce) {
			activity.finish();
		}
	}
}
