/*
 * Listens to the search panel's expand animation and calls toggleSearchPopup only when the panel
 * reports it has closed; opening does nothing here.
 */
package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

class CheckStateListener implements ExpandAnimation.OnExpandListener {
    final ActivitesYiChangActivity activity;

    CheckStateListener(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandChanged(boolean isOpen) {
        if (!isOpen) {
            activity.toggleSearchPopup();
        }
    }
}
