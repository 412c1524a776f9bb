/*
 * Shows the search popup once the expand animation reports that it has collapsed; an expanding
 * change does nothing.
 */
package com.teldanex.activity.find.online;

import com.teldanex.utils.ExpandAnimation;

class LoginCheckCallback implements ExpandAnimation.OnExpandListener {
	
	final OnlineActivity activity;
 
	LoginCheckCallback(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onExpandChanged(boolean isexpand) {
		if (!isexpand) {
			activity.showSearchPopup();
		}
	}
}
