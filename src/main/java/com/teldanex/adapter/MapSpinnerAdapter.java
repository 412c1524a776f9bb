/*
 * Feeds MapBean keys to a Spinner, using item_spinner for the closed view and
 * item_spinner_dropdown for the list. When showDrawable is on, position 0 is styled apart from the
 * rest: it gets a star in the closed view, and in the dropdown it gets no check mark and the app
 * colour.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.MapBean;

/**
 * 下拉框数据适配器
 * 
 */
public class MapSpinnerAdapter extends BaseListAdapter<MapBean> {

	private boolean showDrawable = true;

	public MapSpinnerAdapter(Context context) {
		super(context);
	}

	public void setShowDrawable(boolean showDrawable) {
		this.showDrawable = showDrawable;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_spinner, parent, false);
		}
		view = (TextView) convertView.findViewById(android.R.id.text1);
		view.setText(items.get(position).getKey());
		if (showDrawable) {
			// The right drawable is set to 0 for every other position, so a recycled view drops
			// any star it showed before.
			view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					position == 0 ? R.drawable.ic_star : 0, 0);
		}
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		CheckedTextView view = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_spinner_dropdown,
					parent, false);
		}
		view = (CheckedTextView) convertView.findViewById(android.R.id.text1);
		view.setText(items.get(position).getKey());
		if (showDrawable) {
			// Other rows get selector_checkbox and color_black1. Both branches set the colour and
			// the check mark because dropdown rows are recycled.
			if (position == 0) {
				view.setCheckMarkDrawable(0);
				view.setTextColor(context.getResources().getColor(
						R.color.color_app));
			} else {
				view.setCheckMarkDrawable(R.drawable.selector_checkbox);
				view.setTextColor(context.getResources().getColor(
						R.color.color_black1));
			}
		}
		return convertView;
	}
}
