/*
 * Lists MapBean theme colours. Each row shows the key as the name, a swatch tinted with the value,
 * and a check mark on the entry whose value matches selectedColor.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.MapBean;

/**
 * 主题颜色Adapter
 * 
 */
public class ThemeColorAdapter extends BaseListAdapter<MapBean> {
	
	private String selectedColor = "";
	
	public ThemeColorAdapter(Context context_) {
		super(context_);
	}

	/**
	 * Rebinds every row so the check mark moves to the new colour.
	 */
	public void setSelectedColor(String selectedColor) {
		this.selectedColor = selectedColor;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_theme, parent, false);
			holder = new ViewHolder();
			holder.colorView = (View) convertView.findViewById(R.id.item_theme_color);
			holder.name = ((TextView) convertView.findViewById(R.id.item_theme_name));
			holder.check = ((ImageView) convertView.findViewById(R.id.item_theme_select));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MapBean bean = items.get(position);
		holder.name.setText(bean.getKey());
		// Requires the swatch background in item_theme to be a GradientDrawable. Color.parseColor
		// throws IllegalArgumentException if the value is not a colour string it accepts.
		GradientDrawable drawable = (GradientDrawable) holder.colorView.getBackground();
		drawable.setColor(Color.parseColor(bean.getValue()));
		
		// This is plain string equality, so #FF0000 and #ff0000 do not match.
		if(bean.getValue().equals(selectedColor)){
			holder.check.setVisibility(View.VISIBLE);
		}else{
			holder.check.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	class ViewHolder {
		View colorView;
		TextView name;
		ImageView check;
	}
}
