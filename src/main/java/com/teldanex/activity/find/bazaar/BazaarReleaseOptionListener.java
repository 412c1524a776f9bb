package com.teldanex.activity.find.bazaar;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Option bound to a specific image position; removes that image and dismisses
 * the popup.
 */
class BazaarReleaseOptionListener implements OnClickListener {

	final BazaarReleaseActivity activity;
	/**
	 * The image position fixed when the listener is built; that index is removed, whatever is
	 * selected later.
	 */
	private final int index;

	BazaarReleaseOptionListener(BazaarReleaseActivity activity, int position) {
		this.activity = activity;
		this.index = position;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The image is removed before the popup is hidden.
		activity.removeImage(index);
		activity.dismissDialog();
	}
}
