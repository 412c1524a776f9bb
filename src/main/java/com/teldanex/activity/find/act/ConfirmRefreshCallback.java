/*
 * Listens to the expand animation and opens the activity's search popup when onExpandChanged
 * reports false.
 */
package com.teldanex.activity.find.act;

import com.teldanex.utils.ExpandAnimation;

class ConfirmRefreshCallback implements ExpandAnimation.OnExpandListener
{
	final ActivitesCheckedActivity activity;

	ConfirmRefreshCallback(ActivitesCheckedActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onExpandChanged(boolean isShowing)
	{
		if (!isShowing)
		{
			this.activity.showSearchPopup();
		}
	}
}
