/*
 * Shows ClassUserDTO entries as rows with a user name, a check box and an optional letter header,
 * reusing rows through a ViewHolder kept in the view tag.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ClassUserDTO;

public class ClassUserAdapter extends BaseListAdapter<ClassUserDTO> {

	public ClassUserAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(Layouts.item_sort, null);
			holder.titleView = (TextView) convertView
					.findViewById(Id.sort_title);
			holder.catalogView = (TextView) convertView
					.findViewById(Id.sort_catalog);
			holder.checkBox = (CheckBox) convertView
					.findViewById(Id.sort_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ClassUserDTO dto = items.get(position);
		// Only entries flagged as first of their group show the catalog header with their first
		// letter; the others hide it, so a recycled row loses any header it had.
		if (dto.isIsfirst()) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(dto.getFirstLetter());
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}
		// The check state is set from the DTO on every bind, so the box follows the data and not
		// what the recycled row last showed.
		holder.checkBox.setChecked(dto.isCheck());
		holder.titleView.setText(dto.getUserName());
		return convertView;
	}

	static class ViewHolder {
		TextView titleView;
		TextView catalogView;
		CheckBox checkBox;
	}

}
