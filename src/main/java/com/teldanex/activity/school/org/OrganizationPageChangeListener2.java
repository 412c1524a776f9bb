/*
 * Copies each selected page position into OrganizationActivity2's selectedIndex. The scroll-state
 * and scroll-offset callbacks are left empty.
 */
package com.teldanex.activity.school.org;

import android.support.v4.view.ViewPager;

class OrganizationPageChangeListener2 implements ViewPager.OnPageChangeListener {
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		host.selectedIndex = position;
	}

	OrganizationPageChangeListener2(OrganizationActivity2 host) {
		this.host = host;
	}

	private final OrganizationActivity2 host;

}
