/*
 * Pages through a list of image URLs, building a center-cropped ImageView for each page and
 * loading it with the shared ImageLoader. The ImageView itself serves as the page key.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

	private Context context;
	private List<String> urls;


	public ImagePagerAdapter(Context c) {
		this.context = c;
	}

	public List<String> getUrls() {
		return urls;
	}

	public void setUrls(List<String> urls) {
		this.urls = urls;
		notifyDataSetChanged();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// With no URL list set, the pager shows zero pages.
		return (urls != null) ? urls.size() : 0;
	}

	public View createImageView(ViewGroup container, int position) {
		ImageView iv = new ImageView(context);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The view is added to the container here, filling it in both directions, because
		// instantiateItem must attach its page.
		container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		ImageLoader.getInstance().displayImage(urls.get(position), iv);
		return iv;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createImageView(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the exact view returned by instantiateItem; nothing is kept for reuse.
		container.removeView((View) object);
	}

}
