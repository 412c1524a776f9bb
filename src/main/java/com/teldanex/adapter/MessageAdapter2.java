/*
 * Shows conversation entries in two row layouts: senders "100" and "101" get a system layout, and
 * every other sender gets a normal one with content, time and a delete action. getItemViewType and
 * getViewTypeCount let the list recycle each layout only into rows of its own kind, and getView
 * fills the shared title, unread badge and head image for both. A delete tap plays a shared remove
 * animation through animateRemove; when it ends, RemoveAnimationListener deletes the message,
 * removes the item and resets the DeleteListView, which setDeleteListView must have supplied.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.teldanex.AppResources.Anim;
import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.MessageBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MessageAdapter2 extends BaseListAdapter<MessageBean> {

	private static final int TYPE_SYSTEM = 0;
	private static final int TYPE_NORMAL = 1;

	DeleteListView deleteListView;

	public MessageAdapter2(Context context) {
		super(context);
	}

	public void setDeleteListView(DeleteListView deleteListView) {
		this.deleteListView = deleteListView;
	}

	@Override
	public int getItemViewType(int position) {
		// getFromUserId must not be null; ids "100" and "101" are the only ones mapped to the
		// system type.
		MessageBean bean = items.get(position);
		return bean.getFromUserId().equals("100")
				|| bean.getFromUserId().equals("101") ? TYPE_SYSTEM
				: TYPE_NORMAL;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	private class ViewHolder {
		RoundImageViewByXfermode headImage;
		TextView contentView;
		TextView titleView;
		TextView timeView;
		TextView deleteView;
		TextView numberView;
		View layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// A system row fills only the number, title and head views below, so content, time,
			// delete and layout stay null in its holder.
			switch (type) {
			case TYPE_SYSTEM:
				convertView = inflater.inflate(Layouts.item_message_system,
						parent, false);
				break;
			case TYPE_NORMAL:
				convertView = inflater
						.inflate(Layouts.item_message, parent, false);
				holder.contentView = (TextView) convertView
						.findViewById(Id.message_list_item_content);
				holder.timeView = (TextView) convertView
						.findViewById(Id.message_list_item_time);
				holder.deleteView = (TextView) convertView
						.findViewById(Id.delete_action);
				holder.layout = convertView
						.findViewById(Id.item_message_layout);
				break;
			}
			// These three views are found after the switch because both layouts contain them.
			holder.numberView = (TextView) convertView
					.findViewById(Id.message_list_item_number);
			holder.titleView = (TextView) convertView
					.findViewById(Id.message_list_item_title);
			holder.headImage = (RoundImageViewByXfermode) convertView
					.findViewById(Id.message_list_item_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MessageBean bean = items.get(position);
		// Sender id "0" and ids "100" and "101" use bundled icons; the two system ids also clear
		// contentView, which is null in the system layout, hence the null checks.
		if (bean.getFromUserId().equals("0")) {
			holder.headImage.setImageResource(Drawable2.message);
		} else if (bean.getFromUserId().equals("100")) {
			holder.headImage.setImageResource(Drawable2.ic_msg_sysnotice);
			if (holder.contentView != null) {
				holder.contentView.setText("");
			}
		} else if (bean.getFromUserId().equals("101")) {
			holder.headImage.setImageResource(Drawable2.ic_msg_comment);
			if (holder.contentView != null) {
				holder.contentView.setText("");
			}
		} else {
			// For any other sender, a fixed query suffix is appended to the head picture URL
			// before loading.
			ImageLoader.getInstance()
					.displayImage(bean.getFromUserHeadPic() + "?imageView2/1/w/100/h/100/q/75",
							holder.headImage,
							ImageLoaderConfig.getDefaultOptions());
		}
		holder.titleView.setText(bean.getFromUserName());
		// Unread counts 1 to 99 show as they are, and 100 or more show 99+, e.g. 150 gives 99+;
		// zero or less hides the badge but keeps its space.
		if (bean.getUnread() > 0) {
			if (bean.getUnread() < 100) {
				holder.numberView.setText(String.valueOf(bean.getUnread()));
			} else {
				holder.numberView.setText("99+");
			}
			holder.numberView.setVisibility(View.VISIBLE);
		} else {
			holder.numberView.setVisibility(View.INVISIBLE);
		}
		// Only normal rows have time, content and delete views, so only they are bound here.
		if (type == TYPE_NORMAL) {
			holder.timeView
					.setText(DateHelper.formatTimeAgo(bean.getSendTime()));
			// A new listener on each bind holds the current position and the row layout to
			// animate.
			holder.deleteView.setOnClickListener(new DeleteClickListener(
					holder.layout, position));
			holder.contentView.setText(bean.getMsgContent());
		}
		return convertView;
	}

	/**
	 * Loaded on first use and reused for every later removal.
	 */
	private Animation removeAnimation;

	public void animateRemove(View view, int position) {
		if (removeAnimation == null) {
			removeAnimation = AnimationUtils.loadAnimation(context,
					Anim.anim_item_remove);
		}
		view.startAnimation(removeAnimation);
		// The listener carries the position to remove once the animation ends.
		removeAnimation.setAnimationListener(new RemoveAnimationListener(this, position));
	}

	class DeleteClickListener implements View.OnClickListener {
		private View itemView;
		private int position;

		public DeleteClickListener(View view, int position) {
			itemView = view;
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			animateRemove(itemView, position);
		}
	}
}
