package com.teldanex.org;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.OrgSearchActivity;
import com.teldanex.activity.school.org.OrganizationActivity2;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgHomeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void clubsHomeShowsBannersTopClubsMyClubsWithBadgeAndFeed() throws Exception {
		String title = "迎新摄影展" + System.nanoTime();
		Org.newActivity(1, title);
		final Activity home = Org.home(Org.TEACHER);
		assertTrue(home instanceof OrganizationActivity2);
		ListView feed = ((PullToRefreshListView) home.findViewById(R.id.lv_refresh)).getRefreshableView();
		Org.waitFor(feed.getAdapter(), title);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return ((ViewPager) home.findViewById(R.id.vp_banner)).getAdapter().getCount() == 2;
			}
		});
		GridView top = (GridView) home.findViewById(R.id.gv_org);
		assertTrue(Org.position(top.getAdapter(), "摄影协会") >= 0);
		assertTrue(Org.position(top.getAdapter(), "学生会") >= 0);
		GridView mine = (GridView) home.findViewById(R.id.gv_org_mine);
		int photo = Org.position(mine.getAdapter(), "摄影协会");
		assertTrue(photo >= 0);
		// the new activity of the club is counted on its tile
		String badge = AppHost.texts(mine.getAdapter().getView(photo, null, mine)).toString();
		assertTrue(badge, badge.matches(".*摄影协会, [1-9].*"));

		home.findViewById(R.id.ll_search).performClick();
		assertEquals(OrgSearchActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}
}
