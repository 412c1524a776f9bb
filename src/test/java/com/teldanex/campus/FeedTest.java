/*
 * Checks the campus feed against posts created directly on the server. A group tab must show its
 * pinned notice above that group's own posts only, a pull down must bring in a post made after the
 * first load, a pull up must add the next page of 30, and tapping a row's thumb count must raise
 * it on screen and on the server. Each test logs in, opens the campus tab and waits for a page
 * list through Campus.page before reading it. Post texts carry System.nanoTime, so runs that share
 * a server don't match earlier posts.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	private static Activity openCampus() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		return AppHost.startTab(main, "campus");
	}

	@Test
	public void groupTabsShowThePinnedPostThenOnlyTheGroupsPosts() throws Exception {
		String used = "二手自行车 " + System.nanoTime(), other = "操场夜跑 " + System.nanoTime();
		Campus.post(2, 2, used);
		Campus.post(2, 1, other);
		Activity campus = openCampus();
		ViewPager pager = (ViewPager) campus.findViewById(R.id.campus_viewpager);
		Campus.page(campus, 0);
		// Campus.page(campus, 0) waits until the feed exists; the pager must then hold four tabs,
		// and tab 2 must carry the group title checked next.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals("二手", pager.getAdapter().getPageTitle(2));
		pager.setCurrentItem(2);
		ListView list = Campus.page(campus, 2);
		Campus.waitForText(15000, list, used);
		List<String> shown = AppHost.texts(list);
		// The pinned notice must come before the new post; waitForText has already shown the post
		// is there, so its index can't be -1.
		assertTrue(shown.indexOf("置顶：二手交易请当面验货") < shown.indexOf(used));
		assertFalse(Campus.shows(list, other));
	}

	@Test
	public void aPullDownOnTheFeedShowsANewPost() throws Exception {
		Activity campus = openCampus();
		ListView list = Campus.page(campus, 0);
		// The list's grandparent is the pull-to-refresh view, which takes the touches.
		View ptr = (View) list.getParent().getParent();
		Campus.waitForText(15000, list, "置顶：二手交易请当面验货");
		AppHost.runFor(1000);
		String text = "新开的食堂窗口 " + System.nanoTime();
		Campus.post(2, 1, text);
		// The post isn't shown before the pull, so the later wait shows that the pull itself
		// loaded it.
		assertFalse(Campus.shows(list, text));

		Campus.pull(ptr, true);
		Campus.waitForText(15000, list, text);
	}

	/** How many rows of the feed show the "↓ 上次更新:… ↓" line. */
	private static int updateMarks(ListView list) {
		int marks = 0;
		// Each row is built fresh from the adapter, so rows scrolled out of view are counted too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View mark = list.getAdapter().getView(i, null, list).findViewById(R.id.item_campus_update_time);
			if (mark != null && mark.getVisibility() == View.VISIBLE)
				marks++;
		}
		return marks;
	}

	@Test
	public void aPullUpLoadsTheNextThirtyPosts() throws Exception {
		// Posting 31 in group 3 makes sure there is more than one page of 30; total counts every
		// post the group holds, including those from earlier runs.
		for (int i = 0; i < 31; i++)
			Campus.post(2, 3, "晒图 " + i);
		int total = Campus.server("circle/main/listsort", "groupId", 3).getJSONObject("data").getJSONArray("circleKeys").size();
		Activity campus = openCampus();
		ViewPager pager = (ViewPager) campus.findViewById(R.id.campus_viewpager);
		Campus.page(campus, 0);
		// swiped tab by tab: a tab loads while its neighbour shows
		pager.setCurrentItem(2);
		// Tab 3 is read while tab 2 shows, because the pager creates the neighbour of the current
		// page.
		final ListView list = Campus.page(campus, 3);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return Campus.rows(list) == 30;
			}
		});
		pager.setCurrentItem(3);
		AppHost.runFor(1000);
		assertEquals(30, Campus.rows(list));
		// Selecting near the end scrolls the list to its bottom, so the upward pull asks for more.
		list.setSelection(list.getCount() - 2);
		Campus.frames();
		Campus.pull((View) list.getParent().getParent(), false);
		// The pull adds up to 30 more rows, so the count reaches 60, or the group's total if that
		// is smaller; with 45 posts the count is 45.
		final int expected = Math.min(total, 60);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return Campus.rows(list) == expected;
			}
		});
		// one "last update" line: the first row of the page the pull loaded
		assertEquals(1, updateMarks(list));
	}

	@Test
	public void aThumbOnARowIsCountedForTheUser() throws Exception {
		String text = "谁捡到一把蓝色雨伞 " + System.nanoTime();
		long id = Campus.post(2, 1, text);
		Activity campus = openCampus();
		ListView list = Campus.page(campus, 0);
		Campus.waitForText(15000, list, text);
		// A new post's thumb count starts at 0.
		final TextView thumbs = (TextView) Campus.row(list, text).findViewById(R.id.item_campus_thumbs);
		assertEquals("0", thumbs.getText().toString());
		thumbs.performClick();
		// The row is looked up again after the tap, and the wait reads the count from that view.
		final View row = Campus.row(list, text);
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return "1".equals(((TextView) row.findViewById(R.id.item_campus_thumbs)).getText().toString());
			}
		});
		// The server must also report the post as thumbed by user 1, the logged-in account.
		assertEquals(1, Campus.server("circle/main/info", "circleId", id, "userId", 1).getJSONObject("data").getIntValue("thumbed"));
	}
}
