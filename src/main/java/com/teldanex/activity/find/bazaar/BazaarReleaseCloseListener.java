/*
 * Finishes the release activity whenever the attached view is clicked. It keeps no state beyond
 * that activity.
 */
package com.teldanex.activity.find.bazaar;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Close button listener; finishes the activity.
 */
class BazaarReleaseCloseListener implements OnClickListener {

	final BazaarReleaseActivity activity;

	BazaarReleaseCloseListener(BazaarReleaseActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
