/*
 * Binds users who liked a post to rows showing avatar, nickname and a relative time. Rows are
 * recycled through a view holder kept as the view tag, and each bind reloads the avatar through
 * ImageLoader.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.CampusBaseBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * <p>
 * Path：com.teldanex.adapter.ThumbsAdapter.java
 * <p>
 * Description：点赞
 * <p>
 */
public class ThumbsAdapter extends BaseListAdapter<CampusBaseBean> {

	public ThumbsAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CampusViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_campus_thumb, parent,
					false);
			holder = new CampusViewHolder();

			holder.head = (RoundImageViewByXfermode) convertView
					.findViewById(AppResources.Id.item_user_head);
			holder.nickname = (TextView) convertView
					.findViewById(AppResources.Id.item_user_nickname);
			holder.date = (TextView) convertView.findViewById(AppResources.Id.item_user_date);

			convertView.setTag(holder);
		} else {
			holder = (CampusViewHolder) convertView.getTag();
		}

		// Expects items to be set. Positions come from getCount, which returns 0 while the list is
		// null, so no rows are requested then.
		CampusBaseBean item = items.get(position);

		// Appends a fixed query suffix to the header URL before loading it with the default
		// options.
		ImageLoader.getInstance().displayImage(
				item.getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.head,
				ImageLoaderConfig.getDefaultOptions());
		holder.nickname.setText(item.getNickname());
		// Shows the creation time as formatted by DateHelper.formatTimeAgo, not the raw value.
		holder.date.setText(DateHelper.formatTimeAgo(item.getGmtCreate()));
		return convertView;
	}

	class CampusViewHolder {
		RoundImageViewByXfermode head;
		TextView nickname;
		TextView date;
	}

}
