/*
 * Finishes the ImageBrowseActivity1 that owns the given pager adapter, reaching it through the
 * adapter's activity field.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class ImageBrowseBackListener implements View.OnClickListener{
	ImageBrowseActivity1.ImagePagerAdapter holder;

	ImageBrowseBackListener(ImageBrowseActivity1.ImagePagerAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		this.holder.activity.finish();
	}
}
