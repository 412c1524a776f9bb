/*
 * Lists NoticeBean notices with an unread marker, subject, send date and a delete action, reusing
 * rows through a ViewHolder. An unread value of 1 shows the marker and uses one title colour; any
 * other value hides the marker, keeping its space, and uses another colour. Delete taps go to
 * NoticeDeleteClickListener.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Color2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.NoticeBean;
import com.teldanex.view.DeleteListView;

public class NoticeAdapter extends BaseListAdapter<NoticeBean> {

	/**
	 * Reset by NoticeDeleteClickListener after a deletion, so it must be set through
	 * setDeleteListView before any delete tap.
	 */
	DeleteListView deleteListView;

	public NoticeAdapter(Context context) {
		super(context);
	}

	public void setDeleteListView(DeleteListView deleteListView) {
		this.deleteListView = deleteListView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_notice_from, parent,
					false);
			holder = new ViewHolder();
			holder.typeIcon = (ImageView) convertView
					.findViewById(Id.notification_type);
			holder.titleView = (TextView) convertView
					.findViewById(Id.notification_title);
			holder.timeView = (TextView) convertView
					.findViewById(Id.notification_time);
			holder.deleteView = (TextView) convertView
					.findViewById(Id.notification_delete_action);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NoticeBean bean = items.get(position);

		if (bean.getUnread() == 1) {
			holder.typeIcon.setVisibility(View.VISIBLE);
			holder.titleView.setTextColor(context.getResources().getColor(
					Color2.color_black));
			holder.titleView.setText(bean.getSubject());
			holder.timeView.setText(bean.getSendDate());
		} else {
			holder.typeIcon.setVisibility(View.INVISIBLE);
			holder.titleView.setTextColor(context.getResources().getColor(
					Color2.color_black1));
			holder.titleView.setText(bean.getSubject());
			holder.timeView.setText(bean.getSendDate());
		}

		// The listener is rebuilt on each bind so it holds this row's current bean and position.
		holder.deleteView.setOnClickListener(new NoticeDeleteClickListener(this, bean, position));
		
		return convertView;
	}

	class ViewHolder {
		ImageView typeIcon;
		TextView titleView;
		TextView timeView;
		TextView deleteView;
	}
}
