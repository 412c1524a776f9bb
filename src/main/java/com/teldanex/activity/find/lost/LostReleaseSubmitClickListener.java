/*
 * Click listener that only dismisses LostReleaseActivity's dialog and starts no request itself.
 */
package com.teldanex.activity.find.lost;

import android.view.View;

class LostReleaseSubmitClickListener implements View.OnClickListener {

	private final LostReleaseActivity activity;

	LostReleaseSubmitClickListener(LostReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialog();
	}

}
