/*
 * Click listener for the page back button that defers to handleBack, which walks page history
 * before finishing.
 */
package com.teldanex.activity.web;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BaseHtmlActivity activity;
	
	BackClickListener(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.handleBack();
	}
}
