/*
 * When a popup is dismissed, re-arms BazaarActivity's search animation with true and runs it on
 * the search layout.
 */
package com.teldanex.activity.find.bazaar;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BazaarActivity activity;

    PopupDismissListener(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.searchAnimation.prepareTransition(true);
        activity.searchLayout.startAnimation(activity.searchAnimation);
    }
}
