/*
 * Checks the teacher's clubs home, OrganizationActivity2, in one pass. The feed must show a newly
 * created club 1 activity and the banner pager must have two pages. The top-clubs grid must list
 * both seeded clubs, and the 摄影协会 tile among my clubs must carry a nonzero count. The search bar
 * must open OrgSearchActivity.
 */
package com.teldanex.org;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.OrgSearchActivity;
import com.teldanex.activity.school.org.OrganizationActivity2;

import org.junit.After;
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

	@After
	public void closeHomes() {
		Org.closeHomes();
	}

	@Test
	public void clubsHomeShowsBannersTopClubsMyClubsWithBadgeAndFeed() throws Exception {
		String title = "迎新摄影展" + System.nanoTime();
		Org.newActivity(1, title);
		Activity home = Org.home(Org.TEACHER);
		assertTrue(home instanceof OrganizationActivity2);
		Org.waitFor(Org.list(home, R.id.lv_refresh).getAdapter(), title);
		final ViewPager banners = (ViewPager) home.findViewById(R.id.vp_banner);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// Polls because the banners arrive after the screen opens; exactly two are
				// expected.
				return banners.getAdapter().getCount() == 2;
			}
		});
		GridView top = (GridView) home.findViewById(R.id.gv_org);
		assertTrue(Org.position(top.getAdapter(), "摄影协会") >= 0 && Org.position(top.getAdapter(), "学生会") >= 0);
		// the club's new activity is counted on its tile among my clubs
		String tile = AppHost.texts(Org.row((GridView) home.findViewById(R.id.gv_org_mine), "摄影协会")).toString();
		// The tile's texts join as "[..., 摄影协会, n, ...]", and the regex needs a digit from 1 to 9
		// right after the name: "摄影协会, 1" passes and "摄影协会, 0" fails.
		assertTrue(tile, tile.matches(".*摄影协会, [1-9].*"));

		home.findViewById(R.id.ll_search).performClick();
		assertEquals(OrgSearchActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}
}
