/*
 * Handles a popup choice on LostReleaseActivity. It first stores a newly built image name in the
 * shared FilterManager.currentFilter; index 1 then takes a photo under that name, index 2 picks an
 * existing photo, and any other index does nothing.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

class LostReleaseMenuListener implements ChoicePopup.ChoiceListener {

	private final LostReleaseActivity activity;

	LostReleaseMenuListener(LostReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChoice(int index) {
		FilterManager.currentFilter = activity.buildImageName();
		switch (index) {
		case 1:
			ImageCropper.takePhoto(activity, FilterManager.currentFilter);
			break;
		case 2:
			ImageCropper.pickPhoto(activity);
			break;
		}
	}

}
