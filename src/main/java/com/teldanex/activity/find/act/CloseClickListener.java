/*
 * Finishes the ActivitesAddActivity it was built with when the bound view is clicked.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
	final ActivitesAddActivity activity;

	CloseClickListener(ActivitesAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.finish();
	}
}
