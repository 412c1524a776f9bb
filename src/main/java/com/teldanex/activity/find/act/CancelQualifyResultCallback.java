/*
 * Handles the reply to a qualification cancel. The callback reaches the activity through the
 * listener and its adapter.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;

class CancelQualifyResultCallback extends Callback<Integer>
{
	private final String userId;
	final CancelQualifyClickListener parent;

	CancelQualifyResultCallback(CancelQualifyClickListener parent, String userId)
	{
		this.parent = parent;
		this.userId = userId;
	}

	@Override
	public void onResult(boolean failure, Integer integer)
	{
		// On failure nothing happens and the dialog stays open. A result of 1 also filters the
		// user out of the list, and any other value only closes the dialog.
		if (!failure)
		{
			if (1 == integer.intValue())
			{
				this.parent.adapter.activity.filterUsers(this.userId);
			}
			this.parent.adapter.activity.confirmDialog.dismiss();
		}
	}
}
