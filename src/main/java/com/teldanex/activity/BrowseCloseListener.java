package com.teldanex.activity;

import android.view.View;

/**
 * Tapping the image closes ImageBrowseActivity; the listener reaches it through the adapter.
 */
class BrowseCloseListener implements View.OnClickListener {
	final ImageBrowseActivity.ImagePagerAdapter adapter;

	BrowseCloseListener(ImageBrowseActivity.ImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.getActivity().finish();
	}
}
