/*
 * Copies each selected page position into the host's selectedIndex, which BannerTimerTask advances
 * from; the scroll callbacks do nothing.
 */
package com.teldanex.activity.school.org;

import android.support.v4.view.ViewPager;

class OrganizationPageChangeListener implements ViewPager.OnPageChangeListener {
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Swiping by hand keeps the timer in step, so the next tick moves on from the page now
		// shown.
		host.selectedIndex = position;
	}

	OrganizationPageChangeListener(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

}
