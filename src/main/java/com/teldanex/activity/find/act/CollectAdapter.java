/*
 * Backs the collection list on ActivitesCollectActivity with a fixed count of 10 rows, inflating
 * item_collectlist and caching its child views in the activity's ViewHolder.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;

class CollectAdapter extends BaseAdapter {

	final ActivitesCollectActivity activity;

	CollectAdapter(ActivitesCollectActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivitesCollectActivity.ViewHolder holder = null;
		// Views are looked up only when a row is first inflated; recycled rows take the holder
		// back from the tag.
		if (convertView == null) {
			// ViewHolder is an inner class of the activity, so it is created through the activity
			// instance.
			holder =activity. new ViewHolder();

			// Inflating with a null parent means the root's layout params from the XML are not
			// applied.
			convertView = LayoutInflater.from(activity).inflate(
					AppResources.Layouts.item_collectlist, null);

			holder.coverImage = (ImageView) convertView
					.findViewById(AppResources.Id.item_activites_image);
			holder.titleText = (TextView) convertView
					.findViewById(AppResources.Id.item_activites_name);
			holder.dateText = (TextView) convertView
					.findViewById(AppResources.Id.item_activites_date);
			holder.addressText = (TextView) convertView
					.findViewById(AppResources.Id.item_activites_address);
			holder.numberText = (TextView) convertView
					.findViewById(AppResources.Id.item_activites_type);
			holder.priceText = (TextView) convertView
					.findViewById(AppResources.Id.item_activites_comment);
			holder.statusText = (TextView) convertView
					.findViewById(AppResources.Id.tv_cancle);

			convertView.setTag(holder);
		} else {
			holder = (ActivitesCollectActivity.ViewHolder) convertView.getTag();
		}

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply its position.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return 10;
	}
}
