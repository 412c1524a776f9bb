/*
 * Shows CampusImageBean items as square thumbnails, loading each path with a fixed thumbnail query
 * suffix through the shared square display options. Tapping a thumbnail opens the image browser at
 * that item's position.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.CampusImageBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CampusImageAdapter extends BaseListAdapter<CampusImageBean> {
	
	public CampusImageAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CampusImageViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_image_gallery, parent, false);
			holder = new CampusImageViewHolder();
			holder.image = (ImageView) convertView.findViewById(Id.item_image);
			holder.text = (TextView) convertView.findViewById(Id.item_image_text);
			convertView.setTag(holder);
		} else {
			holder = (CampusImageViewHolder) convertView.getTag();
		}
		
		CampusImageBean image = items.get(position);
		ImageLoader.getInstance().displayImage(image.getPath() + "?imageView2/1/w/160/h/160/q/50", holder.image, ImageLoaderConfig.getQuadrateOptions());
		// A new listener is attached on every bind, because a recycled view would otherwise keep
		// the position of the item it showed before.
		holder.image.setOnClickListener(new ImageClickListener(this, position));
		return convertView;
	}


	class CampusImageViewHolder {
		ImageView image;
		TextView text;
	}
}
