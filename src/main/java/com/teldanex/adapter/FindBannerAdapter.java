/*
 * Supplies pages for a looping banner pager. When there is more than one banner, the count is made
 * effectively endless, and every position is folded back onto the real list. Each page shows the
 * banner image with the rectangle display options and an optional guide caption, and carries a
 * BannerClickListener for taps.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FindBannerAdapter extends BaseListAdapter<FindBannerBean> {

	public FindBannerAdapter(Context context) {
		super(context);
	}
	
	// with more than one banner the count is effectively endless so the pager can loop
	@Override
	public int getCount() {
		return items == null ? 0 : (items.size() > 1? Integer.MAX_VALUE : items.size());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_find_banner, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(AppResources.Id.item_find_image);
			holder.title = (TextView) convertView.findViewById(AppResources.Id.item_find_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Folds the pager position onto the list; with 3 banners, position 5 shows banner 5 % 3 =
		// 2.
		final FindBannerBean bean = items.get(position % items.size());
		
		if(TextUtils.isEmpty(bean.getGuide())) {
			holder.title.setVisibility(View.GONE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(bean.getGuide());
		}
		ImageLoader.getInstance().displayImage(bean.getImgPath(), holder.image, ImageLoaderConfig.getRectangleOptions());
		// The listener gets the unfolded position and applies the same modulo itself when it opens
		// the image browser.
		convertView.setOnClickListener(new BannerClickListener(this, bean, position));
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		TextView title;
	}
}
