/*
 * Lists MessageBean system messages. Each row shows the content, the text DateHelper.formatTimeAgo
 * builds from the send time, and the title in a separate view only when there is one.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.MessageBean;
import com.teldanex.utils.DateHelper;

/**
 * 系统消息Adapter
 */
public class SystemMessageAdapter extends BaseListAdapter<MessageBean> {
	public SystemMessageAdapter(Context context_) {
		super(context_);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// Views are found once for each inflated row and then reused through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_system_message, parent,
					false);
			holder = new ViewHolder();
			holder.nickname = ((TextView) convertView
					.findViewById(R.id.item_nickname));
			holder.date = ((TextView) convertView.findViewById(R.id.item_date));
			holder.content = ((TextView) convertView
					.findViewById(R.id.item_content));
			holder.info = ((TextView) convertView.findViewById(R.id.item_info));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MessageBean bean = items.get(position);
		holder.content.setText(bean.getMsgContent());
		holder.date.setText(DateHelper.formatTimeAgo(bean.getSendTime()));
		
		// Both branches set visibility, so a row recycled from a titled message hides the info
		// view for an untitled one.
		if(!TextUtils.isEmpty(bean.getMsgTitle())){
			holder.info.setText(bean.getMsgTitle());
			holder.info.setVisibility(View.VISIBLE);
		}else{
			holder.info.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	class ViewHolder {
		TextView nickname;
		TextView content;
		TextView date;
		TextView info;
	}
}
