/*
 * Used only for posts with exactly one image: a tap opens the image browser on the path of that
 * first image, read from the bean at tap time.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.bean.CampusBean;

class ImageClickListener3 implements View.OnClickListener {

	final CampusAdapter adapter;
	private final CampusBean bean;

	ImageClickListener3(final CampusAdapter adapter, final CampusBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		ImageBrowseActivity.start(adapter.context, bean.getImages().get(0).getPath());

	}

}
