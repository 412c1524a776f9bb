/*
 * Listens for the expand animation to finish collapsing, then asks ActivitesActivity to show its
 * search popup; expanding does nothing.
 */
package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

class ActivitesActivityCallback implements ExpandAnimation.OnExpandListener {
	 
	final ActivitesActivity activity;

	ActivitesActivityCallback(ActivitesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onExpandChanged(boolean isExpnad) {
		if (!isExpnad) {
			activity.showSearchPopup();
		}
	}

}
