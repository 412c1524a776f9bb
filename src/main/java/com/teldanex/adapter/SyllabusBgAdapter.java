/*
 * Shows a grid of background images whose items are drawable resource ids, and marks the one at
 * selectedPosition with a state icon. The cell size is computed once in the constructor from the
 * screen width.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldanex.R;
import com.teldanex.utils.DensityUtils;

public class SyllabusBgAdapter extends BaseListAdapter<Integer> {

	/**
	 * -1 means nothing is selected, since no position matches it.
	 */
	private int selectedPosition = -1;
	private int itemWidth = 0;

	public SyllabusBgAdapter(Context context) {
		super(context);
		
		// The screen width minus 44dp, split into three. For example, a 1080 px screen where
		// dpToPx(44) is 132 px gives (1080 - 132) / 3 = 316 px wide, and the 1.5 ratio below gives
		// 474 px tall.
		itemWidth = (app.getScreenWidth() - DensityUtils.dpToPx(context,
				44.0F)) / 3;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_syllabus_bg, parent,
					false);

			holder = new ViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_syllabus_bg);
			holder.stateIcon = (ImageView) convertView
					.findViewById(R.id.item_syllabus_state);
			holder.layout = (View) convertView
					.findViewById(R.id.item_syllabus_bg_layout);

			// The size is set only on inflation because itemWidth never changes after
			// construction.
			holder.layout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,
					(int) (itemWidth * 1.5)));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The Integer item is used directly as a drawable resource id.
		holder.image.setImageResource(items.get(position));
		holder.stateIcon.setVisibility(selectedPosition == position ? View.VISIBLE
				: View.GONE);

		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		ImageView stateIcon;
		View layout;
	}
}
