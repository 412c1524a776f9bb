/*
 * Robolectric tests that open the club home screen, follow its more-events link, and check which
 * event list opens and what it shows. A server is ensured once before all tests, and
 * Org.closeHomes runs after each one. Each test passes a title made unique by System.nanoTime() to
 * Org.newActivity and waits until that title appears in a list adapter.
 */
package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.activity.school.org.EventListActivity;
import com.teldanex.activity.school.org.EventListActivity2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgEventListTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@After
	public void closeHomes() {
		Org.closeHomes();
	}

	@Test
	public void memberSeesAllAndOwnClubActivitiesInTwoTabs() throws Exception {
		String title = "社团联合活动" + System.nanoTime();
		Org.newActivity(1, title);
		Activity home = Org.home(Org.TEACHER);
		final GridView mine = (GridView) home.findViewById(R.id.gv_org_mine);
		// The more link is clicked only after the club grid adapter reports at least one item,
		// waiting up to 15000 ms.
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return mine.getAdapter().getCount() > 0;
			}
		});
		home.findViewById(R.id.tv_eventmore).performClick();
		Activity events = AppHost.next(10000);
		assertTrue(events instanceof EventListActivity);
		assertTrue(AppHost.texts(events).containsAll(Arrays.asList("全部", "我的")));
		ViewPager pages = (ViewPager) events.findViewById(R.id.vp_event);
		// Both of the first two pager children must list the new title, which relies on both pages
		// being attached as children.
		for (int tab = 0; tab < 2; tab++)
			Org.waitFor(Org.list(pages.getChildAt(tab), R.id.common_listview).getAdapter(), title);
	}

	@Test
	public void userWithoutClubsSeesTheActivityList() throws Exception {
		String title = "社团开放日" + System.nanoTime();
		int id = Org.newActivity(2, title);
		// A user from Org.newUser is sent to EventListActivity2 rather than the tabbed list.
		Activity home = Org.home(Org.newUser(1, 0)[0]);
		home.findViewById(R.id.tv_eventmore).performClick();
		Activity events = AppHost.next(10000);
		assertTrue(events instanceof EventListActivity2);
		ListView lv = Org.list(events, R.id.common_listview);
		Org.waitFor(lv.getAdapter(), title);
		Org.tap(lv, Org.position(lv.getAdapter(), title));
		Intent page = AppHost.nextIntent();
		assertEquals(ActivityDetail.class.getName(), page.getComponent().getClassName());
		// A missing extra reads as 0, so this fails unless the tapped row carried the created id.
		assertEquals(id, page.getIntExtra("activityId", 0));
	}

	@Test
	public void aPullUpThatFailsSkipsNoPage() throws Exception {
		for (int i = 0; i < 11; i++)
			Org.newActivity(2, "社团周末" + i + "-" + System.nanoTime());
		// The expected title is the first item of page 2, fetched straight from InfoActList.
		String second = Org.club("InfoActList", "type", 1, "page", 2).getJSONArray("data").getJSONObject(0).getString("title");
		Activity home = Org.home(Org.newUser(1, 0)[0]);
		home.findViewById(R.id.tv_eventmore).performClick();
		final EventListActivity2 events = (EventListActivity2) AppHost.next(10000);
		final ListView lv = Org.list(events, R.id.common_listview);
		AppHost.waitUntil(15000, () -> Org.position(lv.getAdapter(), "社团周末") >= 0);

		// The first pull-up fails offline, and the second fails on an expired login with a toast.
		AppHost.online(false);
		events.onPullUpToRefresh(null);
		AppHost.online(true);
		// the server refuses one: the login ran out meanwhile
		AppHost.loginExpired(true);
		events.onPullUpToRefresh(null);
		Org.waitToast("登录凭证已失效");
		AppHost.loginExpired(false);
		// The third pull-up must load page 2's first title, so neither failed attempt may have
		// advanced the page.
		events.onPullUpToRefresh(null);
		Org.waitFor(lv.getAdapter(), second);
	}
}
