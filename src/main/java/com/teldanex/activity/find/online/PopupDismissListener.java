/*
 * When the popup is dismissed, prepares the search animation with true and starts it on the search
 * layout.
 */
package com.teldanex.activity.find.online;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
	
	final OnlineActivity activity;
 
	PopupDismissListener(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.searchAnimation.prepareTransition(true);
		activity.searchLayout.startAnimation(activity.searchAnimation); 
	}
}
