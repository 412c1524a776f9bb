/*
 * Starts image capture for OrgDetailActivity from a ChoicePopup choice: 1 calls takePhoto and 2
 * calls pickPhoto.
 */
package com.teldanex.activity.school.org;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

final class OrgDetailImageSelectCallback implements ChoicePopup.ChoiceListener {
    final OrgDetailActivity activity;

    OrgDetailImageSelectCallback(OrgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int position) {
        // The new path is set for any choice; takePhoto gets it as its target, while pickPhoto is
        // handed only the activity.
        FilterManager.currentFilter = activity.newImagePath();
        switch (position) {
            case 1:
                ImageCropper.takePhoto(activity, FilterManager.currentFilter);
                break;
            case 2:
                ImageCropper.pickPhoto(activity);
                break;
        }
    }
}
