/*
 * Logs in and exercises the main tab activity: switching tabs, the background work it starts once
 * open, and the course reminder driven by the clock tick. The second test registers a fresh
 * account and leaves a message for it before the app opens, so the sync has something to find.
 * Waits poll with timeouts because that work runs on posted tasks and worker threads.
 */
package com.teldanex.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.campus.CampusFragmentActivity;
import com.teldanex.activity.find.FindActivity;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.message.MessageActivity;
import com.teldanex.activity.mine.MineActivity;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.HashUtils;
import com.teldanex.view.NavigationView;
import com.teldanex.view.dialog.UpdateDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main tab host (MainActivity) and what it does once open. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void theFiveTabsOpenTheirScreens() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		String[] tags = { "home", "find", "campus", "message", "mine" };
		Class<?>[] screens = { HomeActivity.class, FindActivity.class, CampusFragmentActivity.class, MessageActivity.class, MineActivity.class };
		// The three arrays are parallel by index: radio i selects tag i, whose tab activity must
		// be screen i.
		int[] radios = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4 };
		for (int i = tags.length - 1; i >= 0; i--) {
			main.findViewById(radios[i]).performClick();
			assertEquals(tags[i], main.getTabHost().getCurrentTabTag());
			Activity tab = AppHost.startTab(main, tags[i]);
			assertEquals(screens[i], tab.getClass());
			assertTrue(tab.getWindow().getDecorView().isShown());
		}
	}

	@Test
	public void onOpenItSyncsOfflineMessagesBadgesThemRegistersPushAndChecksForUpdates() throws Exception {
		String tel = Backend.newPhone();
		// The registration reply's data carries the new userId, which the chat message below is
		// addressed to.
		int userId = Backend.api("user/identification/regist", "schoolId", "1", "account", tel, "password", HashUtils.md5Lower("123456"),
				"nickname", "新生", "sex", "1", "identity", "2").getJSONObject("data").getInt("userId");
		// a chat message sent to the new user while the app was closed
		Backend.api("activity/ActManage/SendMsg", "activityId", "-1", "userId", String.valueOf(userId), "selfId", "1", "push", "欢迎");

		UpdateResponse update = new UpdateResponse();
		update.version = "1.0.1";
		update.target_size = "1048576";
		update.updateLog = "修复";
		final MainActivity main = AppHost.login(tel, "123456");
		// Reset after login so the main screen runs its own update check, and the QR URL is
		// emptied so its refill proves the fetch ran.
		AppConstants.UPDATE_STATE = 0; // as the launcher leaves it when no login screen checked
		AppConstants.QR_CODE_URL = "";
		// The update is installed only after login, so the dialog checked later comes from the
		// main screen's check.
		UmengUpdateAgent.setUpdate(update);
		try {
			final MgApplication app = (MgApplication) main.getApplication();
			AppHost.waitUntil(15000, new Callable<Boolean>() {
				public Boolean call() {
					Ui.pass(200); // the work is posted one second after the start
					return app.getDatabase().getUnreadMessageCount() == 1 && !AppConstants.QR_CODE_URL.isEmpty();
				}
			});
			// the badge drawn over the message tab (kept in MainActivity.menuView), counted on a worker thread
			java.lang.reflect.Field field = MainActivity.class.getDeclaredField("menuView");
			field.setAccessible(true);
			final NavigationView badge = (NavigationView) field.get(main);
			AppHost.waitUntil(10000, new Callable<Boolean>() {
				public Boolean call() {
					return "1".equals(badge.getText().toString());
				}
			});
			assertEquals(View.VISIBLE, badge.getVisibility());
			// read after the badge: reading the chat history marks it read, as opening the chat does
			List<MessageBean> stored = app.getDatabase().getMessagesFromSender("1");
			assertEquals("欢迎", stored.get(0).getMsgContent());

			// The push alias is the phone number, and a tag carries the schoolId 1 used at
			// registration.
			assertEquals(tel, JPushInterface.getAlias());
			assertTrue(JPushInterface.getTags().contains("school1"));
			assertEquals("http://img.appserver.example/captcha?state=0", AppConstants.QR_CODE_URL);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
			// Version 1.0.1 gives an optional update, shown with the choice wording rather than
			// the forced one.
			assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).toString().contains("选择更新"));
		} finally {
			UmengUpdateAgent.setUpdate(null);
		}
	}

	@Test
	public void theCourseReminderIsPostedAtTheChosenMinute() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		MgApplication app = (MgApplication) main.getApplication();
		// one course each day, every week
		CourseBean course = new CourseBean();
		course.setId(900);
		course.setCourseName("高等数学");
		List<CourseTimeBean> times = new ArrayList<CourseTimeBean>();
		// Days 1 through 7, periods 1 to 2, weeks 1 to 20, so the course falls on today and
		// tomorrow in any week, whichever the reminder counts.
		for (int day = 1; day <= 7; day++) {
			CourseTimeBean t = new CourseTimeBean();
			t.setId(900 + day);
			t.setDay(day);
			t.setBegin(1);
			t.setEnd(2);
			t.setWeeks("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20");
			times.add(t);
		}
		course.setCourseTime(times);
		app.getDatabase().saveCourse(course, 1);

		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification reminder = null;
		// If the minute rolls over between writing the time and the tick, the times no longer
		// match, so the tick is retried up to three times with the new minute.
		for (int tries = 0; tries < 3 && reminder == null; tries++) {
			// the reminder time set to this minute; the clock ticks
			app.getPreferences().putString(app.getUserScopedKey("syllabus_time"), new SimpleDateFormat("HH:mm").format(new Date()));
			main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
			AppHost.runFor(1500);
			// The reminder is looked up under notification id 888.
			reminder = Shadows.shadowOf(manager).getNotification(888);
		}
		assertNotNull(reminder);
		String text = Shadows.shadowOf(reminder).getContentText().toString();
		// One course with periods 1 to 2 gives 1 course and 2 periods; the text may speak of today
		// or tomorrow.
		assertTrue(text, text.matches("您(明天|今天)总共有 1 门课程，共计 2 节"));
	}
}
