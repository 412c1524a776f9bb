package com.teldanex.activity.find.lost;

import com.teldanex.utils.ExpandAnimation;

class LostStateListener implements ExpandAnimation.OnExpandListener {
    final LostActivity activity;

    LostStateListener(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandChanged(boolean expand) {
        // The search popup is toggled only once the expand animation reports collapsed.
        if (!expand) {
            activity.toggleSearchPopup();
        }

    }
}
