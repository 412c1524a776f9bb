/*
 * When the popup is dismissed, prepares the activity's shared searchAnimation with true and then
 * starts it on headView.
 */
package com.teldanex.activity.find.act;

import android.widget.PopupWindow;

class PopupDismissAnimListener implements PopupWindow.OnDismissListener
{
	final ActivitesActivity activity;

	PopupDismissAnimListener(ActivitesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		this.activity.searchAnimation.prepareTransition(true);
		this.activity.headView.startAnimation(this.activity.searchAnimation);
	}
}
