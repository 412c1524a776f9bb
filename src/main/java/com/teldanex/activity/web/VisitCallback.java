/*
 * Response listener for visit reports; it makes retries depend on a network check and keeps the
 * default handling for results.
 */
package com.teldanex.activity.web;

import com.teldanex.net.DefaultResultListener;

class VisitCallback extends DefaultResultListener {
	final BaseHtmlActivity activity;
	VisitCallback(BaseHtmlActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
