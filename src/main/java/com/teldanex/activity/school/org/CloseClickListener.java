/*
 * Closes the given ImageBrowseActivity2 on every click by calling finish.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	ImageBrowseActivity2 activity;

	CloseClickListener(ImageBrowseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
