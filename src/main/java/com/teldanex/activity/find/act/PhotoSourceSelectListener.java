package com.teldanex.activity.find.act;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

/**
 * Starts cropping or the camera, depending on the popup choice.
 */
class PhotoSourceSelectListener implements ChoicePopup.ChoiceListener
{
	final ActivitesAddActivity activity;

	PhotoSourceSelectListener(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChoice(int choice)
	{
		// The static filter is set before branching, so it changes even for a choice other than 1
		// or 2.
		FilterManager.currentFilter = activity.getUserSignature();
		switch (choice)
		{
		// 1 means crop an existing image, 2 means take a photo.
		case 1:
			ImageCropper.cropImage(activity, FilterManager.currentFilter);
			break;
		case 2:
			ImageCropper.takePhoto(activity);
			break;
		}
	}
}
