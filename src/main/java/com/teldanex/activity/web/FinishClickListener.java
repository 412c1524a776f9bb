/*
 * Click listener for the overlay back button added by addCommonBackButton; it finishes the
 * activity without stepping back through page history.
 */
package com.teldanex.activity.web;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final BaseHtmlActivity activity;
	
	FinishClickListener(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
