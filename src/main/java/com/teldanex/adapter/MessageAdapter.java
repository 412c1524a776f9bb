/*
 * Renders a chat thread from MessageBean items in two row styles chosen by getType: 1 gives the
 * left layout, any other value the right layout with a send-failure icon. Binding branches again:
 * type 0 is the user's own message, with their own avatar, a failure icon for toState 3 and
 * tap-to-resend; other types get an optional event title, the sender's avatar or a fixed icon, and
 * tap handlers for sender and event. A time header appears above a row when its send time is more
 * than a minute from the previous row's, formatted by how recent it is.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageTypeBean;
import com.teldanex.jpush.MyReceiver;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.Date;

public class MessageAdapter extends BaseListAdapter<MessageBean> {

	MessageChatActivity activity;
	
	public MessageAdapter(Context context) {
		super(context);
		activity = (MessageChatActivity)context;
	}

	@Override
	public int getItemViewType(int position) {
		MessageBean msg = items.get(position);
		// The list view needs this value between 0 and getViewTypeCount() - 1, so getType must
		// return only 0 or 1.
		return msg.getType();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		MessageBean msg = items.get(position);
		if (convertView == null) {
			holder = new MessageViewHolder();
			if (getItemViewType(position) == 1) {
				convertView = inflater.inflate(Layouts.chatting_item_msg_text_left, parent, false);
			} else {
				convertView = inflater.inflate(Layouts.chatting_item_msg_text_right, parent, false);
				// Only right-hand rows look up this icon; the type 0 branch below relies on it
				// being present.
				holder.sendFailIcon = (ImageView)convertView.findViewById(Id.tv_sendfailtrue);
			}
			holder.contentLayout = convertView.findViewById(Id.tv_chatcontent_layout);
			holder.contentView = (TextView)convertView.findViewById(Id.tv_chatcontent);
			holder.timeView = (TextView)convertView.findViewById(Id.tv_sendtime);
			holder.titleView = (TextView)convertView.findViewById(Id.tv_chatTitle);
			holder.titleLine = convertView.findViewById(Id.tv_chatLine);
			holder.headView = (RoundImageViewByXfermode)convertView.findViewById(Id.iv_userhead);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder)convertView.getTag();
		}
		
		holder.contentView.setText(msg.getMsgContent());
		// The first row has no predecessor, so the empty string forces its time header on.
		String preTime = (position == 0 ? "" : items.get(position - 1).getSendTime());
		String sendTime = msg.getSendTime();
		
		if (needsTimeHeader(preTime, sendTime)) {
			holder.timeView.setText(formatTime(sendTime));
			holder.timeView.setVisibility(View.VISIBLE);
		} else {
			holder.timeView.setVisibility(View.GONE);
		}

		if(msg.getType() == 0){
			ImageLoader.getInstance().displayImage(app.getUserInfo().getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.headView,
					ImageLoaderConfig.getDefaultOptions());
			holder.headView.setOnClickListener(new HeadClickListener(this));
			// toState 3 shows the failure icon; any other state hides it with INVISIBLE, which
			// still keeps its space in the layout.
			if(msg.getToState() == 3){
				holder.sendFailIcon.setVisibility(View.VISIBLE);
			}else{
				holder.sendFailIcon.setVisibility(View.INVISIBLE);
			}
			holder.contentLayout.setOnClickListener(new ChatItemClickListener(this, position));
		}else{
			if(TextUtils.isEmpty(msg.getMsgTitle())){
				holder.titleView.setVisibility(View.GONE);
				holder.titleLine.setVisibility(View.GONE);
			}else{
				holder.titleView.setVisibility(View.VISIBLE);
				holder.titleLine.setVisibility(View.VISIBLE);
				// The title line shows only when the event type maps to a known MessageTypeBean;
				// an unknown type hides it even when a title exists.
				MessageTypeBean messageType = MyReceiver.MESSAGE_TYPES.get(msg.getEventType());
				if(messageType == null){
					holder.titleView.setVisibility(View.GONE);
					holder.titleLine.setVisibility(View.GONE);
				}else{
					StringBuffer buffer = new StringBuffer();
					// Builds 进入<title2> '<title>' with the title wrapped in an HTML font color
					// tag, which Html.fromHtml renders as styled text.
					buffer.append("进入").append(messageType.getTitle2()).append(" '").append("<font color=\"#5ed2e9\">").append(msg.getMsgTitle()).append("</font>").append("'");
					holder.titleView.setText(Html.fromHtml(buffer.toString()));
				}
			}
			// Sender id "0" or msgType 4 shows the built-in message icon instead of loading an
			// avatar.
			if(msg.getFromUserId().equals("0") || msg.getMsgType() == 4){
				holder.headView.setImageResource(Drawable2.message);
			}else{
				ImageLoader.getInstance().displayImage(msg.getFromUserHeadPic() + "?imageView2/1/w/100/h/100/q/75", holder.headView,
						ImageLoaderConfig.getDefaultOptions());
			}
			holder.headView.setOnClickListener(new MessageUserClickListener(this, msg));
			holder.contentLayout.setOnClickListener(new MessageEventClickListener(this, msg));
		}
		
		return convertView;
	}
	
	/**
	 * 判断是否需要显示时间标题
	 */
	private boolean needsTimeHeader(String prevTime, String currentTime) {
		boolean needsTimeHeader = true;
		try {
			if (!TextUtils.isEmpty(prevTime)) {
				Date prevDate = DateHelper.dateTimeFormat.parse(prevTime);
				Date currentDate = DateHelper.dateTimeFormat.parse(currentTime);
				// Gaps of at most 60000 ms hide the header, in either order: 10:00:00 then
				// 10:00:50 (50000 ms) hides it, while 10:00:00 then 10:01:30 (90000 ms) shows it.
				if (Math.abs(currentDate.getTime() - prevDate.getTime()) <= 1 * 60 * 1000L) {
					needsTimeHeader = false;
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			// A time that cannot be parsed hides the header instead of showing a blank one.
			needsTimeHeader = false;
		}
		return needsTimeHeader;
	}
	private String formatTime(String dateString){
		String timeString = "";
		try {
			Calendar sendAt = Calendar.getInstance();
			sendAt.setTime(DateHelper.dateTimeFormat.parse(dateString));
			Calendar today = Calendar.getInstance();
			// Same year and same day of year uses timeFormat, same year but another day uses
			// dashShortFormat, another year uses minuteFormat; a parse failure returns an empty
			// string.
			if (sendAt.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
				if (sendAt.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
					timeString = DateHelper.timeFormat.format(DateHelper.dateTimeFormat.parse(dateString));
				} else {
					timeString = DateHelper.dashShortFormat.format(DateHelper.dateTimeFormat.parse(dateString));
				}
			} else {
				timeString = DateHelper.minuteFormat.format(DateHelper.dateTimeFormat.parse(dateString));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeString;
	}
	
	static class MessageViewHolder{
		public TextView timeView;
		public TextView contentView;
		public TextView titleView;
		public View titleLine;
		public View contentLayout;
		public RoundImageViewByXfermode headView;
		public ImageView sendFailIcon;
	}

}
