/*
 * Handles the back button: it steps the web view back through its history, or finishes the
 * activity when no history remains, setting RESULT_OK if HtmlActivity.refreshOnExit is set.
 */
package com.teldanex.activity.web;

import android.app.Activity;
import android.view.View;

class BackClickListener2 implements View.OnClickListener {
	final HtmlActivity activity;

	BackClickListener2(HtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView != null && activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			if (HtmlActivity.refreshOnExit) {
				activity.setResult(Activity.RESULT_OK);
			}
			activity.finish();
		}
	}
}
