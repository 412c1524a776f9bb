/*
 * Tests the app's push handling end to end with a live server: each payload kind is stored in the
 * local store, broadcast once inside the app and acknowledged so the server's pending queue
 * empties; in the background, pushes post notifications unless their kind is switched off in
 * settings, tapping one starts the screen its kind names, and a force-offline push opens the
 * offline notice. Notifications are read from Robolectric's notification manager shadow, and the
 * screens they request are started by hand from their intents.
 */
package com.teldanex.message;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.message.CommentReplyActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.message.SystemMessageActivity;
import com.teldanex.activity.mine.NoticeSettingActivity;
import com.teldanex.activity.school.org.ForceOfflineActiivty;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.cache.LocalDataStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void eachPushTypeIsStoredAndBroadcastAndItsArrivalReported() throws Exception {
		final String[] me = Msg.newUser("收件人");
		final String t = Msg.tag();
		// what the server sends this user: a system message about activity 1 and a notice
		int messageId = Msg.call("activity/ActManage/SendMsg", "activityId", 1, "userId", me[1], "selfId", 2,
				"push", "讲座改到周五" + t).getIntValue("id");
		// Sends a notice to me[1] alone through a receiver tree nested as organization,
		// professional, gradeClass and user.
		int noticeId = Msg.call(Msg.REST + "notice/sendNotice", "sendUserId", 2, "subject", "停水通知" + t, "content", "周六停水",
				"receiveUserArray", "{\"organization\":[{\"professional\":[{\"gradeClass\":[{\"classId\":0,\"user\":[{\"userId\":" + me[1] + "}]}]}]}]}")
				.getIntValue("id");
		// Both are queued on the server before login, so their removal after arrival can be
		// checked at the end.
		assertTrue(Msg.pending(me[1]).contains("讲座改到周五" + t) && Msg.pending(me[1]).contains("停水通知" + t));

		MainActivity main = AppHost.login(me[0], "123456");
		Msg.push(main, "", Msg.chat("2", "李老师", "你好" + t, 51, Msg.now()));
		Msg.push(main, "", Msg.chat("2", "李老师", "你好" + t, 51, Msg.now())); // the same message again
		// A notice push carries its subject as the message and its details in the extras, with
		// msgType 2.
		Msg.push(main, "停水通知" + t, "{\"msgType\":2,\"type\":1,\"unread\":1,\"noticeId\":" + noticeId
				+ ",\"content\":\"周六停水\",\"sendTime\":\"" + Msg.now() + "\"}");
		Msg.push(main, "", Msg.system(4, 1, messageId, "新生讲座", "讲座改到周五" + t, Msg.now()));
		Msg.push(main, "", Msg.comment("评论了你", Msg.now()));

		LocalDataStore db = ((MgApplication) main.getApplication()).getDatabase();
		// The repeated push with messageId 51 was stored once.
		assertEquals(1, db.getMessagesFromSender("2").size());
		// System messages are stored under sender "100", with their msgType and id read back as
		// event type and event id.
		MessageBean system = db.getMessagesFromSender("100").get(0);
		assertEquals(4, system.getEventType());
		assertEquals(1, system.getEventId());
		assertEquals(1, db.getMessagesFromSender("101").size());
		NoticeBean notice = db.getNoticesByType(1).get(0);
		assertEquals("停水通知" + t, notice.getSubject());
		assertEquals(noticeId, notice.getNoticeId());

		int messages = 0, notices = 0;
		// Counts the app's broadcasts that carry a bean: three messages (chat, system, comment,
		// with the duplicate chat not broadcast again) and one notice.
		for (Intent i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("com.teldanex.NEW_MESSAGE_ACTION".equals(i.getAction()) && i.getSerializableExtra("mb") != null)
				messages++;
			if ("com.teldanex.NEW_NOTIFICATION_ACTION".equals(i.getAction()) && i.getSerializableExtra("nb") != null)
				notices++;
		}
		assertEquals(3, messages);
		assertEquals(1, notices);
		assertEquals(0, notifications().size()); // the app is in front

		// Polling allows for the round trip in which the app reports arrival and the server drops
		// both items from the pending queue.
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				String held = Msg.pending(me[1]);
				return !held.contains("讲座改到周五" + t) && !held.contains("停水通知" + t);
			}
		});
	}

	@Test
	public void inTheBackgroundAPushPostsANotificationUnlessItsKindIsSwitchedOff() throws Exception {
		String[] me = Msg.newUser("后台");
		MainActivity main = AppHost.login(me[0], "123456");
		// The back key sends the main screen to the background, so pushes from here on post
		// notifications.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		String t = Msg.tag();

		Msg.push(main, "", Msg.chat("2", "李老师", "明天见" + t, 61, Msg.now()));
		// Chat notifications use id 1 with a ticker of name:text; system messages use id 2 with
		// their title.
		assertEquals("李老师:明天见" + t, notifications().getNotification(1).tickerText.toString());
		Msg.push(main, "", Msg.system(6, 1, 62, "高等数学教材", "有人想买" + t, Msg.now()));
		assertEquals("系统通知:高等数学教材", notifications().getNotification(2).tickerText.toString());

		Activity settings = AppHost.start(NoticeSettingActivity.class, new Intent(main, NoticeSettingActivity.class));
		// setting_notes switches chat notifications off; the settings screen is closed and the
		// main screen backgrounded again.
		settings.findViewById(R.id.setting_notes).performClick();
		settings.finish();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Msg.push(main, "", Msg.chat("2", "李老师", "还在吗" + t, 63, Msg.now()));
		// No chat notification this time, yet the message is still stored, making two from sender
		// "2".
		assertNull(notifications().getNotification(1));
		assertEquals(2, ((MgApplication) main.getApplication()).getDatabase().getMessagesFromSender("2").size());
		Msg.push(main, "", Msg.comment("评论了你" + t, Msg.now()));
		// Comment notifications share id 2 with system messages.
		assertEquals("评论与回复:评论了你" + t, notifications().getNotification(2).tickerText.toString());
	}

	@Test
	public void aTappedNotificationOpensWhatItNames() throws Exception {
		String[] me = Msg.newUser("点通知");
		MainActivity main = AppHost.login(me[0], "123456");
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		String t = Msg.tag();

		Msg.push(main, "", Msg.chat("2", "李老师", "看消息" + t, 71, Msg.now()));
		// a newer notification of another kind leaves the older one opening its own message
		Msg.push(main, "停课通知", "{\"msgType\":2,\"type\":1,\"unread\":1,\"noticeId\":70,\"sendTime\":\"" + Msg.now() + "\"}");
		// tap starts the named screen through its lifecycle, so its contents can be read.
		ActivityController<?> chat = tap(1);
		assertTrue(chat.get() instanceof MessageChatActivity);
		assertTrue(AppHost.texts(chat.get()).contains("看消息" + t));
		chat.pause().stop(); // the user leaves it by the home key

		Msg.push(main, "放假通知", "{\"msgType\":2,\"type\":1,\"unread\":1,\"noticeId\":72,\"sendTime\":\"" + Msg.now() + "\"}");
		// Notices use id 3; the tap asks for a web page with that noticeId.
		Intent page = tapIntent(3);
		assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("noticeDetail.html?noticeId=72&"));

		Msg.push(main, "", Msg.system(4, 1, 73, "新生讲座", "讲座开始了", Msg.now()));
		page = tapIntent(2);
		assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
		// A tapped system message about activity 1 asks for that activity's web page and marks the
		// stored message read.
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("activity/gotoInfo.html?activityId=1&"));
		assertEquals(0, ((MgApplication) main.getApplication()).getDatabase().getMessagesFromSender("100").get(0).getUnread());

		Msg.push(main, "", Msg.system(7, 1, 74, "校园卡", "失主找到了", Msg.now()));
		// This system message kind opens the system message list instead of a web page.
		ActivityController<?> notices = tap(2);
		assertTrue(notices.get() instanceof SystemMessageActivity);
		notices.pause().stop();

		Msg.push(main, "", Msg.comment("评论了你", Msg.now()));
		// The comment notification opens the comments-and-replies screen.
		assertTrue(tap(2).get() instanceof CommentReplyActivity);
	}

	@Test
	public void aForceOfflinePushOpensTheOfflineNotice() throws Exception {
		String[] me = Msg.newUser("下线");
		MainActivity main = AppHost.login(me[0], "123456");
		// msgType 3 needs only the text; the app opens the offline notice showing msgContent.
		Msg.push(main, "", "{\"msgType\":3,\"msgContent\":\"你的账号在另一台设备登录\"}");
		Activity notice = AppHost.next(5000);
		assertTrue(notice instanceof ForceOfflineActiivty);
		assertTrue(AppHost.texts(notice).contains("你的账号在另一台设备登录"));
	}

	private static ShadowNotificationManager notifications() {
		return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** Taps the notification with that id; returns the intent of the screen it asks for. */
	private static Intent tapIntent(int id) throws Exception {
		Notification n = notifications().getNotification(id);
		// Sends the PendingIntent as a tap would; the requested screen is read after idling.
		n.contentIntent.send();
		AppHost.idle();
		return AppHost.nextIntent();
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<?> tap(int id) throws Exception {
		Intent intent = tapIntent(id);
		// Builds the requested activity from the intent's class name and runs it through setup,
		// which calls create, start and resume.
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
	}

}
