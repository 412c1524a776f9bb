/*
 * Choice handler for the avatar popup of the second registration step. It first stores a fresh
 * avatar file path in FilterManager.currentFilter. Mode 1 then takes a photo into that path and
 * mode 2 picks an existing photo; any other mode only sets the path.
 */
package com.teldanex.activity.login;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

class SharePlatformListener implements ChoicePopup.ChoiceListener {

	final RegistSecondActivity activity;

	SharePlatformListener(RegistSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChoice(int mode) {
		FilterManager.currentFilter = activity.newAvatarFilePath();
		switch (mode) {
		case 1:
			ImageCropper.takePhoto(activity, FilterManager.currentFilter);
			break;
		case 2:
			ImageCropper.pickPhoto(activity);
			break;
		}
	}
}
