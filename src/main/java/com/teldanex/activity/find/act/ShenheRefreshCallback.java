package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

/**
 * Shows the search popup once the search bar has collapsed (the animation reports false). The
 * other event does nothing.
 */
class ShenheRefreshCallback implements ExpandAnimation.OnExpandListener {
	final ActivitesShenheActivity activity;

	ShenheRefreshCallback(ActivitesShenheActivity activitesShenheActivity) {
		this.activity = activitesShenheActivity;
	}

	@Override
	public void onExpandChanged(boolean close) {
		if (!close) {
			this.activity.showSearchPopup();
		}
	}
}
