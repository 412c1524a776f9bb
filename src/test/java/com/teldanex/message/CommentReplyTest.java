/*
 * Tests the comments-and-replies screen against a live server: comments and replies to the user's
 * post are listed newest first, answered through an inline input whose result is checked on the
 * server, paged by a pull-up at the list's end, and a row tap asks for the post's detail screen.
 * Server data is made with Msg.call before login, the screen is reached from the message tab or
 * started directly, and touches are fed in as synthetic MotionEvent sequences. Adapter counts
 * include the pull-to-refresh list's header and footer.
 */
package com.teldanex.message;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.campus.CampusInfoActivity;
import com.teldanex.activity.message.CommentReplyActivity;
import com.teldanex.bean.CommentReplyBean;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentReplyTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void commentsAndRepliesToMeListAndAreAnsweredInline() throws Exception {
		String[] me = Msg.newUser("圈主");
		String[] other = Msg.newUser("评论者");
		String t = Msg.tag();
		// circle/main/add creates a post by me; it and the comment route return the new record's
		// id under data.id.
		String circle = Msg.call("circle/main/add", "userId", me[1], "schoolId", 1, "groupId", 1, "type", 1,
				"text", "晒晒宿舍" + t).getJSONObject("data").getString("id");
		String mine = Msg.call("circle/main/comment", "userId", me[1], "circleId", circle, "text", "欢迎来玩" + t)
				.getJSONObject("data").getString("id");
		String theirs = Msg.call("circle/main/comment", "userId", other[1], "circleId", circle, "text", "真整洁" + t)
				.getJSONObject("data").getString("id");
		// A reply to my own comment: commentId, commentUserId and commentNickname name the comment
		// being answered, which the list then shows as "回复 圈主:...".
		Msg.call("circle/main/comment", "userId", other[1], "circleId", circle, "text", "一定来" + t,
				"commentId", mine, "commentUserId", me[1], "commentNickname", "圈主");

		MainActivity main = AppHost.login(me[0], "123456");
		// The comment push only makes the comments session appear in the tab; the rows themselves
		// are the comments made on the server above.
		Msg.push(main, "", Msg.comment("评论者评论了你", Msg.now()));
		Activity tab = AppHost.startTab(main, "message");
		ListView sessions = (ListView) tab.findViewById(R.id.message_listView);
		Msg.waitRows(sessions, 1);
		sessions.performItemClick(Msg.row(sessions, 0), 0, 0);

		Activity replies = AppHost.next(5000);
		assertTrue(replies instanceof CommentReplyActivity);
		ListView list = ((PullToRefreshListView) replies.findViewById(R.id.common_listview)).getRefreshableView();
		// Newest first: row 0 is the reply to my comment and row 1 the plain comment on my post;
		// my own comment shows only as quoted text, since exactly two rows are awaited.
		List<List<String>> rows = Msg.waitRows(list, 2);
		assertTrue(rows.get(0).containsAll(Arrays.asList("评论者", "回复 圈主:一定来" + t, "回复我的评论:欢迎来玩" + t)));
		assertTrue(rows.get(1).containsAll(Arrays.asList("评论者", "真整洁" + t, "评论我的校园圈: 晒晒宿舍" + t)));

		// The reply button of row 1 opens the inline input addressed to that row's commenter.
		Msg.row(list, 1).findViewById(R.id.item_reply).performClick();
		View input = replies.findViewById(R.id.input_layout);
		EditText edit = (EditText) replies.findViewById(R.id.input_edit);
		assertEquals(View.VISIBLE, input.getVisibility());
		assertEquals("回复评论者:", edit.getHint().toString());
		// the window's focus as the device reports it (Robolectric's activity does not track it)
		Shadows.shadowOf(replies).setCurrentFocus(edit);
		edit.setText("谢谢" + t);
		replies.findViewById(R.id.input_send).performClick();
		// The input row hides once the send finishes, which is what the test waits on before
		// checking the toast.
		waitGone(input);
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		JSONObject reply = null;
		// Finds the new reply among all comments of the post by its unique text; if the server did
		// not store it, reply stays null and the next assertion fails.
		for (Object c : Msg.call("circle/main/getcomments", "circleId", circle).getJSONArray("data"))
			if (("谢谢" + t).equals(((JSONObject) c).getString("text")))
				reply = (JSONObject) c;
		// The reply must come from me and point at their comment and at them.
		assertEquals(Arrays.asList(me[1], theirs, other[1]), Arrays.asList(reply.getString("userId"),
				reply.getString("commentId"), reply.getString("commentUserId")));

		// performItemClick takes an adapter position, so the header count is added; the click only
		// requests the detail screen, which is read without being started.
		list.performItemClick(Msg.row(list, 1), 1 + list.getHeaderViewsCount(), 0);
		Intent open = AppHost.nextIntent();
		assertEquals(CampusInfoActivity.class.getName(), open.getComponent().getClassName());
		// The post id travels as the int extra "id".
		assertEquals(Integer.parseInt(circle), open.getIntExtra("id", 0));
	}

	@Test
	public void olderCommentsAreAppendedWhenTheListIsPulledUpAtItsEnd() throws Exception {
		String[] me = Msg.newUser("多评论");
		String[] other = Msg.newUser("话痨");
		String t = Msg.tag();
		String circle = Msg.call("circle/main/add", "userId", me[1], "schoolId", 1, "groupId", 1, "type", 1,
				"text", "求推荐" + t).getJSONObject("data").getString("id");
		// 22 comments exceed the first page, so the first load leaves two for the pull-up to
		// fetch.
		for (int i = 1; i <= 22; i++)
			Msg.call("circle/main/comment", "userId", other[1], "circleId", circle, "text", "第" + i + "条" + t);

		MainActivity main = AppHost.login(me[0], "123456");
		Activity replies = AppHost.start(CommentReplyActivity.class, new Intent(main, CommentReplyActivity.class));
		PullToRefreshListView pull = (PullToRefreshListView) replies.findViewById(R.id.common_listview);
		final ListView list = pull.getRefreshableView();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == 22; // 20 rows, header, footer
			}
		});
		// BOTH means pull-down refresh and pull-up loading are both enabled while more pages may
		// exist.
		assertEquals(PullToRefreshBase2.Mode.BOTH, pull.getMode());

		// Scrolls to the very end first, so the pull-up gesture loads more instead of just
		// scrolling the list.
		while (list.canScrollVertically(1))
			list.scrollListBy(list.getHeight());
		AppHost.idle();
		// Starts 20 px above the bottom edge and drags 400 px up.
		dragUp(pull, pull.getHeight() - 20);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// 24 = 22 comment rows plus header and footer.
				return list.getAdapter().getCount() == 24;
			}
		});
		// Item 1, after the header at 0, is the newest comment and item 22 the oldest, so the
		// older page was appended after the first 20.
		assertEquals("第22条" + t, ((CommentReplyBean) list.getAdapter().getItem(1)).getSendUserInfo().getTitle());
		assertEquals("第1条" + t, ((CommentReplyBean) list.getAdapter().getItem(22)).getSendUserInfo().getTitle());
		// Once the last page is in, only pull-from-start remains, so pull-up is switched off.
		assertEquals(PullToRefreshBase2.Mode.PULL_FROM_START, pull.getMode());
	}

	@Test
	public void aFingerScrollBeforeReplyingOnlyHidesTheReplyRow() throws Exception {
		String[] me = Msg.newUser("翻看");
		String[] other = Msg.newUser("路人");
		String circle = Msg.call("circle/main/add", "userId", me[1], "schoolId", 1, "groupId", 1, "type", 1,
				"text", "周末去哪" + Msg.tag()).getJSONObject("data").getString("id");
		// 12 comments all fit on the first page.
		for (int i = 0; i < 12; i++)
			Msg.call("circle/main/comment", "userId", other[1], "circleId", circle, "text", "爬山");

		MainActivity main = AppHost.login(me[0], "123456");
		Activity replies = AppHost.start(CommentReplyActivity.class, new Intent(main, CommentReplyActivity.class));
		PullToRefreshListView pull = (PullToRefreshListView) replies.findViewById(R.id.common_listview);
		final ListView list = pull.getRefreshableView();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == 14; // 12 rows, header, footer
			}
		});
		// The drag from half height is a plain scroll, not a pull at an end; afterwards the reply
		// input row must be hidden.
		dragUp(pull, pull.getHeight() / 2);
		assertEquals(View.GONE, replies.findViewById(R.id.input_layout).getVisibility());
	}

	/** A finger drag of 400 px upwards from height y. */
	private static void dragUp(View v, float y) {
		// The finger stays at the horizontal centre; only y changes.
		float x = v.getWidth() / 2f;
		long when = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(when, when, MotionEvent.ACTION_DOWN, x, y, 0));
		// 20 moves of 20 px, 10 ms apart, reach y - 400 at 200 ms, and the up event 50 ms later
		// ends at the same point; for y = 1000 the finger stops at 600.
		for (int i = 1; i <= 20; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(when, when + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(when, when + 250, MotionEvent.ACTION_UP, x, y - 400, 0));
	}

	private static void waitGone(final View v) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return v.getVisibility() == View.GONE;
			}
		});
	}
}
