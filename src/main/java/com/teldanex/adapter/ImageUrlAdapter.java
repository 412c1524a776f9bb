/*
 * Shows a list of image URL strings as thumbnails, each loaded with a fixed thumbnail query
 * suffix. Tapping one opens ImageBrowseActivity1 with all URLs, the tapped position and the
 * source, target and column count set through the setters; these are passed on unchanged and stay
 * null or 0 if never set.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageUrlAdapter extends BaseListAdapter<String> {

	int columnCount;
	String source;
	String target;
	
	public ImageUrlAdapter(Context context) {
		super(context);
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageUrlViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_image_gallery2, parent, false);
			holder = new ImageUrlViewHolder();
			holder.image = (ImageView)convertView.findViewById(Id.item_image);
			convertView.setTag(holder);
		} else {
			holder = (ImageUrlViewHolder) convertView.getTag();
		}

		String imageUrl = items.get(position);
		ImageLoader.getInstance().displayImage(imageUrl + "?imageView2/1/w/200/h/200/q/50", holder.image, ImageLoaderConfig.getQuadrateOptions());
		// Rebound on every getView so that a recycled view reports its current position.
		holder.image.setOnClickListener(new UrlClickListener(this, position));
		return convertView;
	}
	
	class ImageUrlViewHolder {
		ImageView image;
	}
}
