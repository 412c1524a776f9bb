/*
 * When the search popup closes, however it was dismissed, it prepares searchAnimation with
 * prepareTransition(true) and starts it on searchLayout.
 */
package com.teldanex.activity.find.act;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ActivitesYiChangActivity activity;

    PopupDismissListener(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.searchAnimation.prepareTransition(true);
        activity.searchLayout.startAnimation(activity.searchAnimation);
    }
}
