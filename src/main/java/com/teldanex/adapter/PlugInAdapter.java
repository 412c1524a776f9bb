/*
 * Shows PlugInBean entries in a grid of three, padding the count up to a multiple of three so the
 * last row ends in blank cells.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PlugInAdapter extends BaseListAdapter<PlugInBean> {

	public PlugInAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_mine, parent, false);
			holder = new ViewHolder();
			holder.iconView = (ImageView) convertView
					.findViewById(Id.item_mine_icon);
			holder.nameView = (TextView) convertView
					.findViewById(Id.item_mine_name);
			holder.countView = (TextView) convertView
					.findViewById(Id.item_mine_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Positions past the real items are padding cells from getCount; they get empty text and
		// no icon.
		if (position < items.size()) {
			PlugInBean bean = items.get(position);
			holder.nameView.setText(bean.getName());
			holder.countView.setText(bean.getCount());
			// Loading is skipped when the icon URL is null or empty.
			if (!TextUtils.isEmpty(bean.getIc())) {
				ImageLoader.getInstance().displayImage(bean.getIc(),
						holder.iconView, ImageLoaderConfig.getPlainOptions());
			}
		} else {
			holder.nameView.setText("");
			holder.countView.setText("");
			holder.iconView.setImageBitmap(null);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		} else {
			// e.g. 7 items give mod 1 and a count of 7 + 3 - 1 = 9, two of them blank; 6 items
			// give 6; null items give 0.
			int mod = items.size() % 3;
			if (mod == 0) {
				return items.size();
			} else {
				return items.size() + 3 - mod;
			}
		}
	}

	class ViewHolder {
		ImageView iconView;
		TextView countView;
		TextView nameView;
	}

}
