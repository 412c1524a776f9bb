/*
 * Tests the message tab's session list fed by pushes: pinned system and comment rows sit above
 * per-sender chat sessions, a new sender appears live while the list is open, and a left swipe
 * opens a delete button only on chat rows, removing the session from both the list and the store.
 * Pushes go through Msg.push, the list is polled with Msg.waitRows, and swipes are synthetic touch
 * sequences sent to the ListView.
 */
package com.teldanex.message;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.message.MessageActivity;
import com.teldanex.bean.MessageBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void pushedMessagesShowAsSessionsUnderThePinnedSystemAndCommentRowsAndNewOnesArriveLive() throws Exception {
		String[] me = Msg.newUser("会话");
		MainActivity main = AppHost.login(me[0], "123456");
		String t = Msg.tag();
		// Two chats from the same sender make one session with unread count 2, showing the later
		// text.
		Msg.push(main, "", Msg.chat("2", "李老师", "早上好" + t, 11, "2025-03-01 08:00:00"));
		Msg.push(main, "", Msg.chat("2", "李老师", "下午好" + t, 12, "2025-03-01 15:00:00"));
		Msg.push(main, "", Msg.comment("有人评论了你", "2025-03-01 09:00:00"));
		Msg.push(main, "", Msg.system(6, 1, 13, "高等数学教材", "你的商品有新留言", "2025-03-01 07:00:00"));

		Activity tab = AppHost.startTab(main, "message");
		ListView list = (ListView) tab.findViewById(R.id.message_listView);
		List<List<String>> rows = Msg.waitRows(list, 3);
		// Pinned rows come first in a fixed order, system then comments, whatever their send
		// times: the system message is the earliest here and the comment falls between the two
		// chats.
		assertEquals(Arrays.asList("系统通知", "1"), rows.get(0));
		assertEquals(Arrays.asList("评论与回复", "1"), rows.get(1));
		assertEquals("李老师", rows.get(2).get(0));
		assertTrue(rows.get(2).contains("下午好" + t));
		assertTrue(rows.get(2).contains("2"));

		// a message of a new sender while the list is open
		Msg.push(main, "", Msg.chat("3", "王同学", "在吗" + t, 14, Msg.now()));
		// The new session goes in at index 2, below the pinned rows and above the older chat.
		rows = Msg.waitRows(list, 4);
		assertEquals("王同学", rows.get(2).get(0));
		assertTrue(rows.get(2).contains("在吗" + t));
	}

	@Test
	public void aSwipedChatRowIsDeletedWithItsButtonWhilePinnedRowsDoNotSwipe() throws Exception {
		String[] me = Msg.newUser("删除");
		MainActivity main = AppHost.login(me[0], "123456");
		Msg.push(main, "", Msg.system(5, 1, 21, "Java 入门", "课程更新了", "2025-03-01 07:00:00"));
		Msg.push(main, "", Msg.chat("2", "李老师", "收到请回复", 22, "2025-03-01 08:00:00"));
		Activity tab = AppHost.startTab(main, "message");
		ListView list = (ListView) tab.findViewById(R.id.message_listView);
		Msg.waitRows(list, 2);

		swipeLeft(list, 0);
		// A pinned row ignores the swipe and stays unscrolled.
		assertEquals(0, Msg.row(list, 0).getScrollX());
		swipeLeft(list, 1);
		View chatRow = Msg.row(list, 1);
		// A swiped chat row is scrolled open by exactly the delete button's width.
		assertEquals(tab.getResources().getDimensionPixelSize(R.dimen.delete_action_len), chatRow.getScrollX());

		chatRow.findViewById(R.id.delete_action).performClick();
		// Only the system row remains, and sender "2" is gone from the stored sessions as well.
		List<List<String>> rows = Msg.waitRows(list, 1);
		assertEquals("系统通知", rows.get(0).get(0));
		for (MessageBean session : ((MgApplication) tab.getApplication()).getDatabase().getMessageSessions())
			assertFalse("2".equals(session.getFromUserId()));
	}

	private static void swipeLeft(ListView list, int position) {
		View row = Msg.row(list, position);
		// Starts 10 px from the list's right edge at the row's vertical centre.
		float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves of 30 px, 10 ms apart, carry the finger 300 px left in 100 ms; the up event at
		// 120 ms ends at the same point.
		for (int i = 1; i <= 10; i++)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 300, y, 0));
		// Lets work posted by the gesture run before the caller reads scrollX.
		AppHost.idle();
	}
}
