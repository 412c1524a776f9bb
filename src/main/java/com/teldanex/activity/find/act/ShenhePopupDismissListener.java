/*
 * When the search popup window is dismissed, the activity's search animator is prepared with true
 * and started on the search layout.
 */
package com.teldanex.activity.find.act;

import android.widget.PopupWindow;

/**
 * Listener when popup window dismissed.
 */
class ShenhePopupDismissListener implements PopupWindow.OnDismissListener{
	
	final ActivitesShenheActivity activity;
	
	ShenhePopupDismissListener(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.searchAnimator.prepareTransition(true);
		activity.searchLayout.startAnimation(activity.searchAnimator);
	}

}
