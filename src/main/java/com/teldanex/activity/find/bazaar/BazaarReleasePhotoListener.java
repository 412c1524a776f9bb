package com.teldanex.activity.find.bazaar;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup.ChoiceListener;

/**
 * Dispatches choices from the photo-source picker, storing the activity's
 * image path first.
 */
class BazaarReleasePhotoListener implements ChoiceListener {

	final BazaarReleaseActivity activity;

	BazaarReleasePhotoListener(BazaarReleaseActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.teldanex.view.popup.ChoicePopup.ChoiceListener#onChoice(int)
	 */
	@Override
	public void onChoice(int which) {
		// The path is stored for every choice, including unknown values, before either action
		// starts.
		FilterManager.currentFilter = activity.getImagePath();
		// Choice 1 shoots into the stored path and 2 opens the gallery; other values only store the
		// path.
		switch (which) {
		case 1:
			ImageCropper.takePhoto(activity, FilterManager.currentFilter);
			break;
		case 2:
			ImageCropper.pickPhoto(activity);
			break;
		}
	}
}
