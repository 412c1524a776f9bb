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
		// Only a collapse toggles the search popup. Expanding does nothing here.
		if (!open) {
			activity.showSearchPopup();
		}
	}

}
