/*
 * When the search popup window is dismissed, the activity's search animation is prepared with true
 * and started on the search layout.
 */
package com.teldanex.activity.find.act;

import android.widget.PopupWindow;

/**
 * Listener when popup window dismissed.
 */
class SigninPopupDismissListener implements PopupWindow.OnDismissListener{
	
	final ActivitesSigninActivity activity;
	
	SigninPopupDismissListener(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.searchAnimation.prepareTransition(true);
		activity.searchLayout.startAnimation(activity.searchAnimation);
	}

}
