/*
 * Handles the photo source menu. Every choice first stores a new photo path in
 * FilterManager.currentFilter; item 1 then takes a camera photo into that path and item 2 opens
 * the picker. Other ids only set the path, which ImageUploadCallback clears later.
 */
package com.teldanex.activity.school.org;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

class OrgPhotoMenuListener implements ChoicePopup.ChoiceListener {
    final OrgDetailActivity3 activity;

    OrgPhotoMenuListener(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int itemId) {
        FilterManager.currentFilter = activity.createPhotoPath();
        switch (itemId) {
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
