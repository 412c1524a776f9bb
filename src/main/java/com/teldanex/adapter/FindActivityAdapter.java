/*
 * Binds activity listings to rows showing a cover image, a name, a guide line and a start time,
 * reusing row views through a holder.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.FindActivitesBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FindActivityAdapter extends BaseListAdapter<FindActivitesBean> {

	public FindActivityAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Views are looked up only on first inflation and cached in the tag, so later binds skip
		// findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(AppResources.Layouts.item_find_activites, parent, false);
			holder.image = (ImageView) convertView.findViewById(AppResources.Id.item_find_activites_image);
			holder.title = (TextView) convertView.findViewById(AppResources.Id.item_find_activites_title);
			holder.content = (TextView) convertView.findViewById(AppResources.Id.item_find_activites_content);
			holder.date = (TextView) convertView.findViewById(AppResources.Id.item_find_activites_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FindActivitesBean bean = items.get(position);

		// The image loader gets the URL on every bind, so a reused image view is pointed at the
		// current item's picture.
		ImageLoader.getInstance().displayImage(bean.getListImage(), holder.image);
		// Null or empty texts become "", so a recycled row does not keep the previous item's text.
		holder.title.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
		holder.content.setText(TextUtils.isEmpty(bean.getGuide()) ? "" : bean.getGuide());
		holder.date.setText(TextUtils.isEmpty(bean.getStartTime()) ? "" : bean.getStartTime());
		return convertView;
	}

	class ViewHolder {
		ImageView image;
		TextView title;
		TextView content;
		TextView date;
	}
}
