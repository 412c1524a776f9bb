/*
 * Tests the list of users who thumbed a post. User 1 thumbs a post through the server, and the
 * post's detail screen opens the thumbs screen, whose title and list show that user. A second
 * thumb added on the server appears after a pull-down refresh. Tapping that user's row asks for
 * the profile screen with their id, and only the intent is checked, without starting the screen.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.campus.CampusThumbsActivity;
import com.teldanex.activity.mine.UserInfoActivity;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThumbsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void theUsersWhoThumbedAreListedRefreshedAndOpenTheirProfile() throws Exception {
		long id = Campus.post(1, 1, "今天的晚霞 " + System.nanoTime());
		// Registers a thumb by user 1 on the post; the detail screen then reads "等1人赞过".
		Campus.server("circle/main/thumbclick", "userId", 1, "circleId", id, "thumbed", 0);
		Activity info = Campus.openPost(Campus.campus("13800000001"), id);
		Campus.waitForText(10000, info.getWindow().getDecorView(), "等1人赞过");

		info.findViewById(R.id.campus_info_thumbs_layout).performClick();
		Activity thumbs = AppHost.next(5000);
		assertTrue(thumbs instanceof CampusThumbsActivity);
		// The title counts the thumbing users at the time the screen opened, here one.
		assertEquals("有1人觉得很赞", ((TextView) thumbs.findViewById(R.id.commont_head_title)).getText().toString());
		PullToRefreshListView ptr = (PullToRefreshListView) thumbs.findViewById(R.id.common_listview);
		ListView list = ptr.getRefreshableView();
		Campus.waitForText(10000, list, "小张");

		// another user thumbs meanwhile: a pull down lists them too
		Campus.server("circle/main/thumbclick", "userId", 2, "circleId", id, "thumbed", 0);
		Campus.frames();
		// The true argument pulls down, which reloads the list from the first page.
		Campus.pull(ptr, true);
		Campus.waitForText(10000, list, "李老师");

		// indexOfChild gives the visible child index, and the adapter position adds the first
		// visible position to it.
		int row = list.indexOfChild(Campus.row(list, "李老师"));
		list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, 0);
		// The profile screen is only requested, so the test reads the queued intent and checks its
		// target class and the "id" extra of 2, user 2.
		Intent profile = Campus.nextIntent(5000);
		assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(2, profile.getIntExtra("id", 0));
	}
}
