/*
 * On long press, shows ImageBrowseActivity2's save button; returning false leaves the long-click
 * event unconsumed.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class ShowBarOnLongClickListener implements View.OnLongClickListener {
	ImageBrowseActivity2 activity;

	ShowBarOnLongClickListener(ImageBrowseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		this.activity.saveButton.setVisibility(View.VISIBLE);
		return false;
	}
}
