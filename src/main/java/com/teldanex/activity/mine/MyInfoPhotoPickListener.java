/*
 * Acts on the photo-source choice from a ChoicePopup on MyInfoActivity: choice 1 calls
 * ImageCropper.takePhoto, choice 2 calls pickPhoto, and any other value does nothing.
 */
package com.teldanex.activity.mine;

import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.view.popup.ChoicePopup;

class MyInfoPhotoPickListener implements ChoicePopup.ChoiceListener {

    final MyInfoActivity activity;

    MyInfoPhotoPickListener(MyInfoActivity myInfoActivity) {
        this.activity = myInfoActivity;
    }

    @Override
    public void onChoice(int i) {
        // The fresh path goes into the static FilterManager.currentFilter before the switch, so it
        // is set for every choice, even ignored ones. Only takePhoto receives it directly.
        FilterManager.currentFilter = this.activity.createPhotoPath();
        switch (i) {
            case 1:
                ImageCropper.takePhoto(this.activity, FilterManager.currentFilter);
                return;
            case 2:
                ImageCropper.pickPhoto(this.activity);
                return;
            default:
                return;
        }
    }
}
