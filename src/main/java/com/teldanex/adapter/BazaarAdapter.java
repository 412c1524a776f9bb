/*
 * Shows bazaar items as rows of a square picture, a name and a price in yuan, with the picture
 * size worked out once from the screen width.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.FindBazaarBean;
import com.teldanex.utils.DensityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BazaarAdapter extends BaseListAdapter<FindBazaarBean> {

	public BazaarAdapter(Context context) {
		super(context);
		// Leaves room for 31dp of margins and splits the rest three ways; a 1080px screen at
		// density 3 gives (1080 - 93) / 3 = 329px.
		itemWidth = (app.getScreenWidth() - DensityUtils.dpToPx(context, 31.0F)) / 3;
	}

	/**
	 * Field initializers run after super() but before the rest of the constructor body, so this
	 * 100 is replaced by the computed width in the only constructor.
	 */
	private int itemWidth = 100;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(AppResources.Layouts.item_find_bazaar, parent, false);
			holder.image = (ImageView) convertView.findViewById(AppResources.Id.item_find_bazaar_image);
			holder.title = (TextView) convertView.findViewById(AppResources.Id.item_find_bazaar_title);
			holder.price = (TextView) convertView.findViewById(AppResources.Id.item_find_bazaar_price);
			// The square size is set only when a row is first inflated; recycled rows keep it.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth);
			holder.image.setLayoutParams(lp);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FindBazaarBean bean = items.get(position);
		ImageLoader.getInstance().displayImage(bean.getImgPath(), holder.image);
		holder.title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
		holder.price.setText("￥" + bean.getPrice());
		return convertView;
	}

	class ViewHolder {
		ImageView image;
		TextView title;
		TextView price;
	}
}
