/*
 * Renders each lost-and-found entry as a single TextView showing its name, with an icon on the
 * left for its type and the entry id in the view tag. A new view is inflated for every position.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.LostBean;

public class LostAdapter extends BaseListAdapter<LostBean> {

	public LostAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LostBean lostBean = items.get(position);
		TextView textView = (TextView) inflater.inflate(AppResources.Layouts.item_find_lost, parent, false);
		textView.setText(lostBean.getName());
		textView.setTag(lostBean.getId());
		int icon = 0;
		// Only the exact type "found" gets the second icon; any other type gets the first.
		if(lostBean.getType().equals("found")) {
			icon = AppResources.Drawable2.ic_find_lost_type2;
		} else {
			icon = AppResources.Drawable2.ic_find_lost_type1;
		}
		textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		return textView;
	}
}
