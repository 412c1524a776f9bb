/*
 * Holds the ActivitesActivity2 given at construction and forwards every click to it.
 */
package com.teldanex.activity.find.act;

import android.view.View;

/**
 * Calls showFilterPopup on the activity when clicked.
 */
class RefreshClickListener implements View.OnClickListener
{
	final ActivitesActivity2 activity;

	RefreshClickListener(ActivitesActivity2 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.showFilterPopup();
	}
}
