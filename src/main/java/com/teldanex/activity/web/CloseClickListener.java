/*
 * Click listener that finishes the page activity at once, skipping the page history that the back
 * button walks.
 */
package com.teldanex.activity.web;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final BaseHtmlActivity activity;
	
	CloseClickListener(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
