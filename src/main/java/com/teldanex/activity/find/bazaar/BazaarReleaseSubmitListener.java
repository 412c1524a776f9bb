/*
 * Dismisses the release activity's popup on click and does nothing else; no data is sent or
 * changed here.
 */
package com.teldanex.activity.find.bazaar;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Dismisses the popup.
 */
class BazaarReleaseSubmitListener implements OnClickListener {

	final BazaarReleaseActivity activity;

	BazaarReleaseSubmitListener(BazaarReleaseActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		activity.dismissDialog();
	}
}
