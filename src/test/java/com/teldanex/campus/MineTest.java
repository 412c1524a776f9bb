/*
 * Tests the "mine" screen that opens from the campus screen's header. It checks the own-posts tab
 * with deletion, and the tabs for posts the user commented on and posts the user collected.
 * openMine reaches the screen and checks its class, and Campus.page(mine, n) returns the list of
 * tab n. Each test seeds posts, comments or collections on the server first, then checks that the
 * screen shows them and that a tap on the screen changes the server state.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.campus.CampusMineFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/**
	 * Logs in as account 13800000001 and taps the header's func0 button. The screen that follows,
	 * started by AppHost.next within 5 s, must be a CampusMineFragmentActivity.
	 */
	private static Activity openMine() throws Exception {
		Activity campus = Campus.campus("13800000001");
		campus.findViewById(R.id.commont_head_func0).performClick();
		Activity mine = AppHost.next(5000);
		assertTrue(mine instanceof CampusMineFragmentActivity);
		return mine;
	}

	@Test
	public void myPostsAreListedAndOneIsDeleted() throws Exception {
		String text = "我的第一条动态 " + System.nanoTime();
		long id = Campus.post(1, 1, text);
		Activity mine = openMine();
		// Tab 0 lists the user's own posts, with a delete button on each row.
		final ListView list = Campus.page(mine, 0);
		Campus.waitForText(15000, list, text);
		View del = Campus.row(list, text).findViewById(R.id.item_campus_del);
		assertEquals(View.VISIBLE, del.getVisibility());
		del.performClick();
		Campus.confirm();
		// An effectively final copy of the text, for use inside the anonymous Callable.
		final String gone = text;
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return !Campus.shows(list, gone);
			}
		});
		// Error 204 from the info route confirms the post was deleted on the server, not only
		// hidden from the list.
		assertEquals(204, Campus.server("circle/main/info", "circleId", id).getIntValue("error"));
	}

	@Test
	public void postsICommentedOnAndPostsICollectedHaveTheirTabs() throws Exception {
		String text = "求推荐选修课 " + System.nanoTime(), mine2 = "推荐音乐鉴赏 " + System.nanoTime();
		long id = Campus.post(2, 1, text);
		Campus.comment(1, id, mine2);
		// After this call user 1 has the post collected, since the collected tab below lists it.
		Campus.server("circle/main/collect", "userId", 1, "circleId", id, "collected", 0);
		Activity mine = openMine();

		((RadioButton) mine.findViewById(R.id.radio1)).setChecked(true);
		ListView commented = Campus.page(mine, 1);
		Campus.waitForText(15000, commented, mine2);
		// A row of the commented tab shows both the user's comment and the text of the post it
		// belongs to.
		assertTrue(Campus.shows(Campus.row(commented, mine2), text));

		// the next tab loads while its neighbour shows
		final ListView collected = Campus.page(mine, 2);
		Campus.waitForText(15000, collected, text);
		((RadioButton) mine.findViewById(R.id.radio2)).setChecked(true);
		View uncollect = Campus.row(collected, text).findViewById(R.id.item_campus_del);
		// On the collected tab the row's del button is relabelled "取消收藏" (uncollect) instead of
		// delete.
		assertTrue(Campus.shows(uncollect, "取消收藏"));
		uncollect.performClick();
		final String gone = text;
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return !Campus.shows(collected, gone);
			}
		});
		// Tapping uncollect resets user 1's collected flag on the server to 0, as well as removing
		// the row.
		assertEquals(0, Campus.server("circle/main/info", "circleId", id, "userId", 1).getJSONObject("data").getIntValue("collected"));
	}
}
