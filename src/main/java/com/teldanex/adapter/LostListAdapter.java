/*
 * Shows lost-and-found posts as rows with a background chosen by post type and status, plus a
 * title, a creation time and up to three image thumbnails. The constructor builds one square
 * LayoutParams a quarter of the screen wide, and all three image views of every row share it. Rows
 * are reused through a ViewHolder stored in the view tag.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.utils.ListUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LostListAdapter extends BaseListAdapter<LostFundDTOList> {

	LinearLayout.LayoutParams imageParams;

	public LostListAdapter(Context context) {
		super(context);
		// A quarter of the screen width, e.g. 1080 px gives 270 px squares.
		int size = AppUtils.getScreenWidth() / 4;
		imageParams = new LinearLayout.LayoutParams(size, size);
	}

	public class ViewHolder {
		public View layout;
		public TextView titleView;
		public TextView subtitleView;
		public TextView timeView;
		public View imageLayout;
		public ImageView image1;
		public ImageView image2;
		public ImageView image3;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(Layouts.lost_list_item, parent, false);
			viewHolder.layout = convertView.findViewById(Id.item_lost_layout);
			viewHolder.titleView = (TextView) convertView.findViewById(Id.item_lost_title);
			viewHolder.timeView = (TextView) convertView.findViewById(Id.item_lost_time);
			viewHolder.imageLayout = convertView.findViewById(Id.item_lost_image_layout);
			viewHolder.image1 = (ImageView) convertView.findViewById(Id.item_lost_image1);
			viewHolder.image2 = (ImageView) convertView.findViewById(Id.item_lost_image2);
			viewHolder.image3 = (ImageView) convertView.findViewById(Id.item_lost_image3);
			// The same params object goes on all three images, applied once when the row is
			// inflated.
			viewHolder.image1.setLayoutParams(imageParams);
			viewHolder.image2.setLayoutParams(imageParams);
			viewHolder.image3.setLayoutParams(imageParams);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		LostFundDTOList bean = items.get(position);
		// Types "lost" and "found" each pick a plain or a "back"-status background; any other type
		// leaves the background as it was, so a recycled row keeps its old one. getType and
		// getStatus must not be null, since equals is called on them.
		if (bean.getType().equals("lost")) {
			if (bean.getStatus().equals("back")) {
				viewHolder.layout.setBackgroundResource(Drawable2.bg_lostold_item);
			} else {
				viewHolder.layout.setBackgroundResource(Drawable2.bg_lost_item);
			}
		} else if (bean.getType().equals("found")) {
			if (bean.getStatus().equals("back")) {
				viewHolder.layout.setBackgroundResource(Drawable2.bg_foundold_item);
			} else {
				viewHolder.layout.setBackgroundResource(Drawable2.bg_found_item);
			}
		}
		viewHolder.titleView.setText(bean.getName());
		viewHolder.timeView.setText(bean.getGmtCreate());
		// When ListUtils reports the image list empty the strip is hidden; otherwise each of the
		// three slots shows the image at its index or goes INVISIBLE, keeping its space, e.g. two
		// images fill slots one and two and hide the third.
		if (ListUtils.isEmpty(bean.getImgDTOList())) {
			viewHolder.imageLayout.setVisibility(View.GONE);
		} else {
			viewHolder.imageLayout.setVisibility(View.VISIBLE);
			if (bean.getImgDTOList().size() >= 1) {
				viewHolder.image1.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(
						bean.getImgDTOList().get(0).getImgPath(),
						viewHolder.image1);
			} else {
				viewHolder.image1.setVisibility(View.INVISIBLE);
			}

			if (bean.getImgDTOList().size() >= 2) {
				viewHolder.image2.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(
						bean.getImgDTOList().get(1).getImgPath(),
						viewHolder.image2);
			} else {
				viewHolder.image2.setVisibility(View.INVISIBLE);
			}

			if (bean.getImgDTOList().size() >= 3) {
				viewHolder.image3.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(
						bean.getImgDTOList().get(2).getImgPath(),
						viewHolder.image3);
			} else {
				viewHolder.image3.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

}
