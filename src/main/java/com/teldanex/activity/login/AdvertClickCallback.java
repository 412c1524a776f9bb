/*
 * Listener for the advert click report that the welcome screen sends; it keeps the default result
 * handling unchanged.
 */
package com.teldanex.activity.login;

import com.teldanex.net.DefaultResultListener;

class AdvertClickCallback extends DefaultResultListener {

	final WelcomeActivity activity;

	AdvertClickCallback(WelcomeActivity activity) {
		this.activity = activity;
	}
}
