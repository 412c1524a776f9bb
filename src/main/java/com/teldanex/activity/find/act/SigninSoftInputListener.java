package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

/**
 * Listener for expand state changes.
 */
class SigninSoftInputListener implements ExpandAnimation.OnExpandListener{

	final ActivitesSigninActivity activity;
	
	SigninSoftInputListener(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onExpandChanged(boolean open) {
		// Only a collapse registers the close receiver. Expanding does nothing here.
		if (!open) {
			activity.registerCloseReceiver();
		}
	}

}
