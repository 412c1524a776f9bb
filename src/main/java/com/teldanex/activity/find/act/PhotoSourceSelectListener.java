package com.teldanex.activity.find.act;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

/**
 * Starts the camera or the gallery, depending on the popup choice.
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
		// 1 shoots into the stored path (result 3022), 2 picks from the gallery (result 3021).
		case 1:
			ImageCropper.takePhoto(activity, FilterManager.currentFilter);
			break;
		case 2:
			ImageCropper.pickPhoto(activity);
			break;
		}
	}
}
