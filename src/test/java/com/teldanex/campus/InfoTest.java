/*
 * Drives the campus post detail screen under Robolectric against a running server. It covers
 * paging through comments, replying to a comment, the owner deleting a post, and collecting,
 * sharing and reporting another user's post. Each test seeds data through Campus helpers and opens
 * the post as account 13800000001 with Campus.openPost. It then waits for on-screen texts and
 * checks the stored state with a direct Campus.server query. Post texts end in System.nanoTime(),
 * so rows left over from earlier runs never match.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	@BeforeClass
	public static void server() throws Exception {
		// Runs once before any test in the class, because every test here reads from and writes to
		// the server.
		AppHost.ensureServer();
	}

	@Test
	public void commentsComeTwentyAPageAndAReplyNamesTheCommentedUser() throws Exception {
		// The nanoTime suffix makes the text unique, so later text searches and server lookups
		// find only this post.
		long id = Campus.post(1, 1, "周末去爬山吗 " + System.nanoTime());
		for (int i = 1; i <= 5; i++)
			Campus.comment(2, id, "早到的第" + i + "条");
		// Puts more than a second between the five early comments and the twenty later ones, so
		// the two groups never share a creation time.
		Thread.sleep(1100);
		for (int i = 1; i <= 20; i++)
			Campus.comment(2, id, "后来的第" + i + "条");
		long created = System.currentTimeMillis();
		final Activity info = Campus.openPost(Campus.campus("13800000001"), id);
		// The header counts all 25 comments, even though only the first page of 20 rows is loaded
		// at this point, as the next assertion checks.
		Campus.waitForText(10000, info.getWindow().getDecorView(), "评论（25）");
		PullToRefreshListView ptr = (PullToRefreshListView) info.findViewById(R.id.comments);
		final ListView list = ptr.getRefreshableView();
		assertEquals(20, Campus.rows(list));

		// the user scrolls down to the comments and pulls up for the older ones
		info.findViewById(R.id.scrollview).scrollTo(0, 10000);
		Campus.frames();
		// Moves the selection near the bottom of the list so the pull-up gesture starts at the
		// list's end.
		list.setSelection(list.getCount() - 2);
		Campus.frames();
		// Sleeps until at least six seconds have passed since `created`. For example, if 2.5 s
		// have gone by it sleeps 3.5 s; Math.max turns an already-passed deadline into no sleep.
		Thread.sleep(Math.max(0, created + 6000 - System.currentTimeMillis()));
		// The false argument pulls up, which loads the next page. That page brings the five early
		// comments, so the rows reach 20 + 5 = 25.
		Campus.pull(ptr, false);
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return Campus.rows(list) == 25;
			}
		});

		// a tap on another user's comment starts a reply to that user
		list.setSelection(1);
		Campus.frames();
		// performItemClick takes an adapter position, so the child index 1 is offset by the first
		// visible position.
		list.performItemClick(list.getChildAt(1), list.getFirstVisiblePosition() + 1, 0);
		EditText input = (EditText) info.findViewById(R.id.input_edit);
		// The input is prefilled with a reply prefix naming the author of the tapped comment,
		// which is user 2's nickname.
		assertEquals("回复 李老师 :", input.getText().toString());
		input.append("一起去");
		info.findViewById(R.id.input_send).performClick();
		Campus.waitForText(10000, list, "回复 李老师 :一起去");
		// With count 1 the server returns a single comment, and the assertions expect it to be the
		// reply just sent, addressed to user 2.
		JSONObject reply = Campus.server("circle/main/getcomments", "circleId", id, "count", 1).getJSONArray("data").getJSONObject(0);
		assertEquals("一起去", reply.getString("text"));
		assertEquals("李老师", reply.getString("commentNickname"));
		assertEquals(2, reply.getIntValue("commentUserId"));
	}

	@Test
	public void theOwnerDeletesThePostAfterConfirming() throws Exception {
		long id = Campus.post(1, 2, "出一本高数教材 " + System.nanoTime());
		Activity info = Campus.openPost(Campus.campus("13800000001"), id);
		// On the owner's own post this view reads "删除"; the next test shows it reads "举报" on
		// someone else's post.
		final TextView del = (TextView) info.findViewById(R.id.item_campus_del);
		Campus.waitForText(10000, del, "删除");
		del.performClick();
		Campus.confirm();
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				// getContext() is checked with instanceof before the cast, because the view's
				// context need not be an Activity.
				return del.getContext() instanceof Activity && ((Activity) del.getContext()).isFinishing();
			}
		});
		// The finishing screen sets a boolean "del" extra in its result, which tells the screen
		// that opened it that the post is gone.
		assertTrue(Shadows.shadowOf(info).getResultIntent().getBooleanExtra("del", false));
		// After a deletion the info route answers with error 204 for that post id.
		assertEquals(204, Campus.server("circle/main/info", "circleId", id).getIntValue("error"));
	}

	@Test
	public void anotherUsersPostIsCollectedSharedAndReported() throws Exception {
		final long id = Campus.post(2, 2, "转让一台台灯 " + System.nanoTime());
		Activity info = Campus.openPost(Campus.campus("13800000001"), id);
		TextView del = (TextView) info.findViewById(R.id.item_campus_del);
		Campus.waitForText(10000, del, "举报");

		// The header action collects the post. The wait polls the server until user 1's
		// "collected" flag on the post reads 1.
		info.findViewById(R.id.commont_head_func).performClick();
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Campus.server("circle/main/info", "circleId", id, "userId", 1).getJSONObject("data").getIntValue("collected") == 1;
			}
		});

		info.findViewById(R.id.commont_head_func0).performClick();
		// The share popup is taken from the application shadow's latest popup. Choosing WeChat
		// must close it.
		PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(share.isShowing());
		share.getContentView().findViewById(R.id.share_wechat).performClick();
		assertFalse(share.isShowing());

		del.performClick();
		// Lets pending frames run so the toast from the report tap is recorded before it is read.
		Campus.frames();
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
	}
}
