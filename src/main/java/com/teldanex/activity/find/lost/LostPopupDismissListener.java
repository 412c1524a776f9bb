/*
 * When the popup is dismissed, the search animation is prepared with true and started on the
 * search layout.
 */
package com.teldanex.activity.find.lost;

import android.widget.PopupWindow;

class LostPopupDismissListener implements PopupWindow.OnDismissListener {
    final LostActivity activity;

    LostPopupDismissListener(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.searchAnimation.prepareTransition(true);
        activity.searchLayout.startAnimation(activity.searchAnimation);
    }
}
