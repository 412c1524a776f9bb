/*
 * Result listener that allows a retry only when the activity's checkNetwork(false) returns true.
 * All other handling comes from DefaultResultListener.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.DefaultResultListener;

class ConfirmExitCallback extends DefaultResultListener
{
	final BaseHtmlActivity_ activity;

	ConfirmExitCallback(BaseHtmlActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean isRetryable()
	{
		return this.activity.checkNetwork(false);
	}
}
