/*
 * Keeps ImageBrowseActivity1's page counter in step with the pager; only page selection is
 * handled.
 */
package com.teldanex.activity.school.org;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener{
	ImageBrowseActivity1 activity;

	ImagePageChangeListener(ImageBrowseActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Page indexes start at 0, so the counter shows index+1 over the image count; e.g. page 0
		// of 5 images shows "1/5".
		this.activity.countView.setText(String.format("%d%s%d", arg0+1,"/",this.activity.images.size()));
	}
}
