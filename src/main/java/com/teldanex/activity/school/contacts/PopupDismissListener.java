/*
 * When the search popup is dismissed, prepares the search animation with true and starts it on the
 * header view, reversing the run that opened the search.
 */
package com.teldanex.activity.school.contacts;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener{

	final ContactsActivity activity;
	PopupDismissListener(ContactsActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onDismiss() {
		activity.searchAnimation.prepareTransition(true);
		activity.headView.startAnimation(activity.searchAnimation);
	}
}
