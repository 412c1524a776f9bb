package com.teldanex.activity.find.lost;

import android.view.View;

/**
 * Click listener tied to one image position: it removes the image at that position from
 * LostReleaseActivity and then dismisses the activity's dialog.
 */
class LostReleaseOptionClickListener implements View.OnClickListener {

	private final LostReleaseActivity activity;
	private final int position;

	LostReleaseOptionClickListener(LostReleaseActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.removeImage(position);
		activity.dismissDialog();
	}

}
