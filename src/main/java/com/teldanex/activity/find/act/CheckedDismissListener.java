/*
 * When the attached popup closes, resets the activity's shared search animation with
 * prepareTransition(true) and replays it on the search layout.
 */
package com.teldanex.activity.find.act;

import android.widget.PopupWindow;

class CheckedDismissListener implements PopupWindow.OnDismissListener {
	final ActivitesCheckedActivity activity;

	CheckedDismissListener(ActivitesCheckedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.searchAnimation.prepareTransition(true);
		activity.searchLayout.startAnimation(activity.searchAnimation);
	}
}
