package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

/**
 * Registers the close receiver when the expand animation reports it is open. A close event does
 * nothing.
 */
class ShenheRefreshCallback implements ExpandAnimation.OnExpandListener {
	final ActivitesShenheActivity activity;

	ShenheRefreshCallback(ActivitesShenheActivity activitesShenheActivity) {
		this.activity = activitesShenheActivity;
	}

	@Override
	public void onExpandChanged(boolean close) {
		if (!close) {
			this.activity.registerCloseReceiver();
		}
	}
}
