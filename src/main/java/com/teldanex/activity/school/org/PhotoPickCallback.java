/*
 * Handles the photo source choice for ElegantReleaseActivity. Choice 1 takes a photo written to
 * the activity's photo path, choice 2 opens the picker, and any other value does nothing.
 */
package com.teldanex.activity.school.org;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

class PhotoPickCallback implements ChoicePopup.ChoiceListener {
    final ElegantReleaseActivity activity;

    PhotoPickCallback(ElegantReleaseActivity elegantReleaseActivity) {
        this.activity = elegantReleaseActivity;
    }

    @Override
    public void onChoice(int choiceType) {
        // The shared path is set for every choice, including values that start nothing.
        FilterManager.currentFilter = activity.getPhotoPath();
        switch (choiceType) {
            case 1:
                ImageCropper.takePhoto(activity, FilterManager.currentFilter);
                break;
            case 2:
                ImageCropper.pickPhoto(activity);
                break;
            default:
                break;
        }
    }
}
