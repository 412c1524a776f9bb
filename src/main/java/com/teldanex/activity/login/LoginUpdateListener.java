/*
 * Receives the result of the Umeng update check on the login screen and records it in
 * AppConstants.UPDATE_STATE. Status 0 maps to 1, status 1 maps to 2, and anything else maps to 0.
 */
package com.teldanex.activity.login;

import com.teldanex.net.AppConstants;
import com.teldanex.view.dialog.UpdateDialog;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class LoginUpdateListener implements UmengUpdateListener {

	final LoginActivity activity;

	LoginUpdateListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		if (updateStatus == 0) {
			AppConstants.UPDATE_STATE = 1;
			// The dialog is shown only while the screen is not finishing. Its left button goes to
			// UpdateDialogClickListener, which may close the login screen.
			if (!activity.isFinishing()) {
				UpdateDialog dialog = new UpdateDialog(activity.context);
				dialog.show();
				dialog.onUpdateResponse(updateStatus, updateInfo);
				dialog.setLeftButton(new UpdateDialogClickListener(this));
			}
		} else if (updateStatus == 1) {
			AppConstants.UPDATE_STATE = 2;
		} else {
			AppConstants.UPDATE_STATE = 0;
		}
	}
}
