/*
 * Click listener that closes LostReleaseActivity by calling finish on it.
 */
package com.teldanex.activity.find.lost;

import android.view.View;

class LostReleaseFinishClickListener implements View.OnClickListener {

	private final LostReleaseActivity activity;

	LostReleaseFinishClickListener(LostReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
