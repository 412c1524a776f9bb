/*
 * Fills a popup menu list in which each row has a title and an optional icon given as a drawable
 * resource id in the bean. One row can be marked as selected by position and drawn in the app
 * color, while the other rows are drawn in black.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.PopBean;

/**
 * 弹出列表软件
 *
 */
public class PopAdapter extends BaseListAdapter<PopBean> {
	/**
	 * -1 means no selection; getView then sets no text color at all, and rows keep whatever color
	 * the view already has.
	 */
	private int selectedPosition = -1;// 选择

	public PopAdapter(Context context) {
		super(context);
	}

	/**
	 * 设置选中位置
	 *
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		// Only stores the position; rows pick it up the next time getView runs for them.
		this.selectedPosition = position;
	}

	@Override
	public View getView(int position, View reuse, ViewGroup root) {
		PopViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_pop, root, false);
			holder = new PopViewHolder();
			holder.icon = (ImageView) reuse.findViewById(AppResources.Id.item_pop_image);
			holder.text = (TextView) reuse.findViewById(AppResources.Id.item_pop_text);
			reuse.setTag(holder);
		} else {
			holder = (PopViewHolder) reuse.getTag();
		}

		PopBean popBean = items.get(position);
		holder.text.setText(popBean.getTitle());
		// An id of 0 hides the icon with INVISIBLE rather than GONE, so the icon still keeps its
		// space in the row layout.
		if (popBean.getId() == 0) {
			holder.icon.setVisibility(View.INVISIBLE);
		} else {
			holder.icon.setImageResource(popBean.getId());
			holder.icon.setVisibility(View.VISIBLE);
		}
		if (selectedPosition != -1) {
			if (selectedPosition == position) {
				holder.text.setTextColor(context.getResources().getColor(AppResources.Color2.color_app));
			} else {
				holder.text.setTextColor(context.getResources().getColor(AppResources.Color2.color_black1));
			}
		}

		return reuse;
	}

	class PopViewHolder {
		ImageView icon;
		TextView text;
	}

}
