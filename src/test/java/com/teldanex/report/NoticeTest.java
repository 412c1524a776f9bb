/*
 * Robolectric tests of the received-notice list. sendTo posts a notice to one user through the
 * server's REST API, and state reads that user's status back, so the tests can send without the
 * app and check what the app reported. The first test follows one notice from unread through
 * arrived to read, adds a second by delivering a JPush custom message, and checks the unread marks
 * after the list resumes. The second test swipes a row aside and deletes it.
 */
package com.teldanex.report;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.school.notification.NotificationActivity;
import com.teldanex.activity.web.HtmlActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The server's notice from the teacher (user 2) to the user; its id. */
	static int sendTo(String userId, String subject) throws Exception {
		// The receiver tree names class 11 with all false and lists one userId, so only that user
		// receives it. The reply's id is the new notice id.
		return Report.call(Report.REST + "notice/sendNotice", "sendUserId", 2, "schoolId", 1, "subject", subject, "content", "详见附件",
				"receiveUserArray", "{\"organization\":[{\"professional\":[{\"gradeClass\":[{\"classId\":11,\"all\":false,\"user\":[{\"userId\":"
						+ userId + "}]}]}]}]}").getIntValue("id");
	}

	/** The server's read state of the notice for the user ("unread", "arrived", "read"). */
	static String state(int noticeId, String userName) throws Exception {
		// Walks every class group and its users, matching by username. Returns null when the user
		// is not among the receivers.
		JSONArray classes = Report.call(Report.REST + "notice/getNoticeReadDetail", "noticeId", noticeId).getJSONArray("obj");
		for (Object c : classes)
			for (Object u : ((com.alibaba.fastjson.JSONObject) c).getJSONArray("noticeUserStatusDTOs"))
				if (userName.equals(((com.alibaba.fastjson.JSONObject) u).getString("username")))
					return ((com.alibaba.fastjson.JSONObject) u).getString("status");
		return null;
	}

	static String tag() {
		// Takes the nanosecond clock modulo 10^9 in base 36 as a short suffix that tells runs
		// apart; for example 123456789 becomes 21i3v9.
		return Long.toString(System.nanoTime() % 1000000000L, 36);
	}

	static View row(ListView list, String subject) {
		// Searches only the laid-out rows. If none shows the subject, it fails and lists the rows
		// it saw.
		for (int i = 0; i < list.getChildCount(); i++)
			if (AppHost.texts(list.getChildAt(i)).contains(subject))
				return list.getChildAt(i);
		throw new AssertionError(subject + " not in " + Report.rows(list));
	}

	static boolean unreadMark(View row) {
		// The notification_type view being visible is what marks a row unread.
		return row.findViewById(R.id.notification_type).getVisibility() == View.VISIBLE;
	}

	@Test
	public void receivedNoticesShowUnreadMarksGetLivePushesAndOpenTheirPageWhichReadsThem() throws Exception {
		String[] me = Report.newUser(2, "classGradeId", 11);
		String t = tag();
		int first = sendTo(me[1], "停电通知" + t);
		Activity notices = Report.plugin(me[0], "通知");
		assertTrue(notices instanceof NotificationActivity);
		final ListView list = (ListView) notices.findViewById(R.id.notifition_listVeiw);
		// The user is new, so this notice is the single row.
		assertEquals("停电通知" + t, Report.waitRows(list, 1).get(0).get(0));
		assertTrue(unreadMark(list.getChildAt(0)));
		final String name = "同学" + me[0].substring(7);
		// state stays null or unread until the app reports the arrival, so the wait polls the
		// server.
		AppHost.waitUntil(15000, () -> "arrived".equals(state(first, name))); // the app reports the arrival in the background

		int second = sendTo(me[1], "考试通知" + t);
		// Delivers the push through JPushInterface with the id the server just made. The app must
		// then put that notice at the top of the list.
		JPushInterface.deliverCustomMessage(notices, "考试通知" + t, "{\"msgType\":2,\"type\":1,\"unread\":1,\"noticeId\":" + second
				+ ",\"content\":\"详见附件\",\"sendTime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\"}");
		AppHost.idle();
		assertEquals("考试通知" + t, Report.waitRows(list, 2).get(0).get(0));

		Intent page = Report.tapRow(list, "停电通知" + t);
		assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
		// The page URL must carry this notice's id and isSend=false.
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("noticeDetail.html?noticeId=" + first + "&isSend=false"));
		Activity web = AppHost.startIntent(page);
		Report.call(Shadows.shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl()); // the page loads
		// Fetching the page made the server record the notice as read.
		assertEquals("read", state(first, name));

		InstrumentationRegistry.getInstrumentation().callActivityOnPause(notices); // the page covers the list, then closes
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(notices);
		Report.waitRows(list, 2); // sent within the same second, the two may share a send time: their order is not fixed
		// The second notice was never opened and keeps its mark; the first lost its mark after
		// being read.
		assertTrue(unreadMark(row(list, "考试通知" + t)));
		assertFalse(unreadMark(row(list, "停电通知" + t)));
	}

	@Test
	public void aNoticeSwipedAsideIsDeletedWithItsButton() throws Exception {
		String[] me = Report.newUser(2, "classGradeId", 11);
		String t = tag();
		sendTo(me[1], "放假通知" + t);
		Activity notices = Report.plugin(me[0], "通知");
		ListView list = (ListView) notices.findViewById(R.id.notifition_listVeiw);
		Report.waitRows(list, 1);
		View row = list.getChildAt(0);

		// Touches at mid-height of the first row near the right edge, then moves left in ten 10 ms
		// steps to x 0. With a list 480 wide, x starts at 460 and each step moves 46 pixels.
		int y = row.getTop() + row.getHeight() / 2, x = list.getWidth() - 20;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++)
			list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10f, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 0, y, 0));
		// A positive scrollX shows the row slid aside to uncover its delete button.
		assertTrue(row.getScrollX() > 0);

		row.findViewById(R.id.notification_delete_action).performClick();
		AppHost.idle();
		// Both the adapter and the local database's received notices (type 1) must be empty
		// afterwards.
		assertEquals(0, list.getAdapter().getCount());
		assertTrue(((MgApplication) notices.getApplication()).getDatabase().getNoticesByType(1).isEmpty());
	}
}
