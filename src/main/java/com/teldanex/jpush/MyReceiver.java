/*
 * Handles JPush custom messages: the JSON in the extras is parsed by its msgType, saved to the
 * local database, announced by an in-app broadcast and, when MainActivity is in the background and
 * the user's preferences allow, shown as a system notification whose tap goes to
 * BringToFrontReceiver. Notices and system notices are also reported to the server through
 * uploadMsgState. MESSAGE_TYPES maps each msgType to titles and screens and is read by
 * BringToFrontReceiver too. Store, application and notification manager are cached lazily per
 * receiver instance.
 */
package com.teldanex.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.find.act.ActivitesActivity;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.lost.LostActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.activity.find.online.OnlineActivity;
import com.teldanex.activity.find.online.OnlineInfoActivity;
import com.teldanex.activity.message.CommentReplyActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.message.SystemMessageActivity;
import com.teldanex.activity.school.notification.NotificationActivity;
import com.teldanex.activity.school.org.ForceOfflineActiivty;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageTypeBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.Logger;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	final String tag = getClass().getSimpleName();

	/**
	 * Keys are msgType values; for system notices the entry is chosen by eventType, and its first
	 * title becomes the notification title.
	 */
	public static final SparseArray<MessageTypeBean> MESSAGE_TYPES = new SparseArray<MessageTypeBean>();
	static {
		MESSAGE_TYPES.append(1, new MessageTypeBean("小纸条", "", MessageChatActivity.class));
		MESSAGE_TYPES.append(2, new MessageTypeBean("通知", "", HtmlActivity.class, NotificationActivity.class));
		MESSAGE_TYPES.append(4, new MessageTypeBean("系统通知", "活动", HtmlActivity.class, ActivitesActivity.class));
		MESSAGE_TYPES.append(5, new MessageTypeBean("系统通知", "兴趣课堂", OnlineInfoActivity.class, OnlineActivity.class));
		MESSAGE_TYPES.append(6, new MessageTypeBean("系统通知", "校园集市", BazaarInfoActivity.class, BazaarActivity.class));
		MESSAGE_TYPES.append(7, new MessageTypeBean("系统通知", "失物招领", LostInfoActivity.class, LostActivity.class));
		MESSAGE_TYPES.append(8, new MessageTypeBean("系统通知", "", null, SystemMessageActivity.class));
		MESSAGE_TYPES.append(101, new MessageTypeBean("评论与回复", "", CommentReplyActivity.class));
	}

	private PreferenceStore store;
	private MgApplication app;

	private NotificationManager notificationManager;
	public final static String NOTIFICATION_MSG_ID_KEY = "notification_msg_id";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Logger.verbose(tag, bundleToString(bundle));
			try {
				// Only messages with a non-empty extra JSON are handled; without msgType the type
				// stays -1 and falls to default, doing nothing. Any parse error or other exception
				// is logged and the message is dropped.
				if (bundle.containsKey(JPushInterface.EXTRA_EXTRA)
						&& !TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					JSONObject jo = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					int msgType = -1;
					if (jo.has("msgType")) {
						msgType = jo.optInt("msgType");
					}
					MessageBean mb;
					NoticeBean nb;
					int _id;
					switch (msgType) {
					case 1://小纸条消息
						mb = JSON.parseObject(
								bundle.getString(JPushInterface.EXTRA_EXTRA),
								MessageBean.class);
						// Each branch notifies only when the save returns a value other than -1.
						_id = getApp(context).getDatabase().saveMessage(mb);
						if (_id != -1) {
							notifyMessage(context, mb);
						}
						break;
					case 2: //通知信息
						nb = JSON.parseObject(
								bundle.getString(JPushInterface.EXTRA_EXTRA),
								NoticeBean.class);
						// The send time is copied into sendDate, and the push's message text
						// becomes the subject.
						nb.setSendDate(nb.getSendTime());
						nb.setSubject(bundle.getString(JPushInterface.EXTRA_MESSAGE));
						_id = getApp(context).getDatabase().saveNotice(nb);
						if (_id != -1) {
							notifyNotice(context, nb);
							uploadMsgState(nb.getNoticeId(), "noticeId");
						}
						break;
					case 3:
						mb = JSON
								.parseObject(
										bundle.getString(JPushInterface.EXTRA_EXTRA),
										MessageBean.class);
						// Type 3 is not saved; it opens the forced-offline screen at once with the
						// message text, and NEW_TASK is required when starting from a receiver.
						context.startActivity(new Intent(context,
								ForceOfflineActiivty.class).putExtra(
								"message", mb.getMsgContent()).setFlags(
												Intent.FLAG_ACTIVITY_NEW_TASK
												| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
						break;
					case 4: //校园平台通知
					case 5: 
					case 6:
					case 7:
					case 8:
						mb = JSON.parseObject(
								bundle.getString(JPushInterface.EXTRA_EXTRA),
								MessageBean.class);
						// Server types 4 to 8 are folded into one stored type: the server id moves
						// to eventId, the original type to eventType, and msgType becomes 4. For
						// example type 6 with id 35 is saved as msgType 4, eventType 6, eventId
						// 35.
						mb.setEventId(mb.getId());
						mb.setEventType(mb.getMsgType());
						mb.setMsgType(4);
						mb.setFromUserName("系统通知");
						_id = getApp(context).getDatabase().saveMessage(mb);
						if (_id != -1) {
							uploadMsgState(mb.getMessageId(), "messageId");
							// The local row id replaces the server id so BringToFrontReceiver can
							// mark this row read.
							mb.setId(_id);
							notifyMessage(context, mb);
						}
						break;
					case 101:
						mb = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA), MessageBean.class);
						mb.setFromUserName("评论与回复");
						String time = String.valueOf(System.currentTimeMillis());
						// Builds a messageId from the last six digits of the current time in
						// milliseconds; a time ending in 004217 gives 4217.
						mb.setMessageId(Integer.valueOf(time.substring(time.length() - 6, time.length())));
						_id = getApp(context).getDatabase().saveMessage(mb);
						if(_id != -1) {
							notifyMessage(context, mb);
						}
						break;
					default:
						break;
					}
				}
			} catch (Exception e) {
				Logger.debug(tag, "解析推送消息错误");
				e.printStackTrace();
			}

		}
	}

	
	void uploadMsgState(int _id, String key) {
		RequestParams params = new RequestParams();
		// key is the parameter name, "noticeId" or "messageId", and is handed to the callback so a
		// failed post is repeated with the same key and id.
		params.putInt(key, _id);
		ApiClient2.postRaw("http://api.example:9527/index.php?r=message/main/YXJyaXZl", params.getParams(),
				new MsgUploadCallback(this, _id, key));
	}
	
	
	private void notifyMessage(Context ctx, MessageBean mb) {
		Intent intent = new Intent("com.teldanex.NEW_MESSAGE_ACTION");
		intent.putExtra("mb", mb);
		ctx.sendBroadcast(intent);

		if (!MainActivity.inBackground) {
			return;
		}
		// Preference keys are scoped to the user, and a missing key counts as enabled. "all" gates
		// every type, then "notes", "system" or "comment" gate their own type.
		if (!getStore(ctx).getBoolean(getApp(ctx).getUserScopedKey("all"), true)) {
			return;
		}

		NotificationManager nm = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);

		int type = mb.getMsgType();
		Notification n = null;
		Bundle b;
		switch (type) {
		case 1:
			if (!getStore(ctx).getBoolean(getApp(ctx).getUserScopedKey("notes"), true)) {
				return;
			}
			b = new Bundle();
			b.putInt("msgType", type);
			b.putSerializable("mb", mb);
			n = buildNotification(ctx, mb.getFromUserName(), mb.getMsgContent(), b);
			// Notification ids: chat notes use 1, system notices and comments share 2 and replace
			// each other, notices use 3, so a new message of the same kind replaces the one shown.
			nm.notify(1, n);
			break;
		case 4: //系统通知
			if (!getStore(ctx).getBoolean(getApp(ctx).getUserScopedKey("system"), true)) {
				return;
			}
			// The title comes from the entry for the original server type; for example eventType 7
			// selects the type-7 entry's first title.
			MessageTypeBean bean = MESSAGE_TYPES.get(mb.getEventType());
			b = new Bundle();
			b.putInt("msgType", type);
			b.putSerializable("mb", mb);
			n = buildNotification(ctx, bean.getTitle1(), TextUtils.isEmpty(mb.getMsgTitle()) ? mb.getMsgContent() : mb.getMsgTitle(), b);
			nm.notify(2, n);
			break;
		case 101:
			if (!getStore(ctx).getBoolean(getApp(ctx).getUserScopedKey("comment"), true)) {
				return;
			}
			bean = MESSAGE_TYPES.get(mb.getMsgType());
			b = new Bundle();
			b.putInt("msgType", type);
			b.putSerializable("mb", mb);
			n = buildNotification(ctx, bean.getTitle1(), TextUtils.isEmpty(mb.getMsgTitle()) ? mb.getMsgContent() : mb.getMsgTitle(), b); 
			nm.notify(2, n);
			break;
		}
	}

	private void notifyNotice(Context ctx, NoticeBean nb) {
		// As in notifyMessage, the in-app broadcast is sent even in the foreground; only the
		// system notification waits for the background.
		Intent i = new Intent("com.teldanex.NEW_NOTIFICATION_ACTION");
		i.putExtra("nb", nb);
		ctx.sendBroadcast(i);

		if (MainActivity.inBackground) {
			MessageTypeBean bean = MESSAGE_TYPES.get(2);
			NotificationManager nm = (NotificationManager) ctx
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Bundle b = new Bundle();
			b.putInt("msgType", 2);
			b.putInt("type", 1);
			// The id extra carries the notice id that BringToFrontReceiver puts into the
			// notice-detail page.
			b.putInt("id", nb.getNoticeId());
			Notification n = buildNotification(ctx, bean.getTitle1(), nb.getSubject(), b); 
			nm.notify(3, n);
		}
	}

	private Notification buildNotification(Context ctx, String title, String msg, Bundle b) { 
		Notification n = new Notification(AppResources.Drawable2.ic_launcher,
				title + ":" + msg, System.currentTimeMillis());
		Intent i = new Intent(ctx, BringToFrontReceiver.class).setAction(BringToFrontReceiver.ACTION_BRING_TO_FRONT);
		i.putExtras(b);
		n.setLatestEventInfo(ctx, title, msg,
				PendingIntent.getBroadcast(ctx, b.getInt("msgType"), i,
						PendingIntent.FLAG_UPDATE_CURRENT));
		n.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
		n.flags = Notification.FLAG_AUTO_CANCEL;
		return n;
	}

	/**
	 * Created on first use and reused by this receiver instance; getApp and getNotificationManager
	 * cache the same way.
	 */
	public PreferenceStore getStore(Context context) {
		if (store == null) {
			store = new PreferenceStore(context);
		}
		return store;
	}

	public MgApplication getApp(Context ctx) {
		if (app == null) {
			app = (MgApplication) ctx.getApplicationContext();
		}
		return app;
	}

	public NotificationManager getNotificationManager(Context context) {
		if (null == notificationManager) {
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}

	// 打印所有的 intent extra 数据
	private static String bundleToString(Bundle bundle) {
		// Reads the notification id as int and the connection-change flag as boolean; every other
		// key is read with getString.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
}
