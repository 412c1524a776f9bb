/*
 * Shows a single-choice option list in which each row has an option's key and a check image. The
 * row whose value equals the stored selected value is drawn checked in the app color, and the
 * other rows are drawn unchecked in black. The selection is kept by value, not by position, so it
 * still applies after the items are replaced if that value is still present.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.MapBean;

/**
 * 筛选值筛选带图片(单选)
 *
 */
public class MapAdapter2 extends BaseListAdapter<MapBean> {
	private String selectedValue = "";

	public MapAdapter2(Context context) {
		super(context);
	}

	/**
	 * 设置选择
	 *
	 * @param selectedValue
	 */
	public void setSelectedValue(String selectedValue) {
		this.selectedValue = selectedValue;
		// Redraws at once, so the check mark moves without a separate refresh call.
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View reuse, ViewGroup root) {
		MapViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_popfifter_step, root, false);
			holder = new MapViewHolder();
			holder.text = (TextView) reuse.findViewById(AppResources.Id.item_popfifter_step_text);
			holder.image = (ImageView) reuse.findViewById(AppResources.Id.item_popfifter_step_image);
			holder.image.setVisibility(View.VISIBLE);
			reuse.setTag(holder);
		} else {
			holder = (MapViewHolder) reuse.getTag();
		}

		holder.text.setText(items.get(position).getKey());

		// Matching uses equals on each option's value, so if two options share a value, both are
		// drawn checked.
		if (items.get(position).getValue().equals(selectedValue)) {
			holder.image.setImageResource(AppResources.Drawable2.ic_checkbox_t);
			holder.text.setTextColor(context.getResources().getColor(AppResources.Color2.color_app));
		} else {
			holder.image.setImageResource(AppResources.Drawable2.ic_checkbox1_f);
			holder.text.setTextColor(context.getResources().getColor(AppResources.Color2.color_black1));
		}

		return reuse;
	}


	class MapViewHolder {
		TextView text;
		ImageView image;
	}

}
