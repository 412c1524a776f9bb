/*
 * Drives the admins' activity list end to end against the test backend. Each test publishes
 * activities through Act, logs in, opens the list through the Find page's script bridge, and reads
 * the pager's pages through Screens. The class-wide setup starts the backend once, before any test
 * logs in. Tab switching goes through tab, which idles the main looper before the chosen page's
 * view is read.
 */
package com.teldanex.act;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivitesActivity2;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.activity.find.act.ActivityListFragment;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The v2 activity list of admins (route 201001): sponsor tabs, time filters, a row opens the detail page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListV2Test {
	@BeforeClass
	public static void server() throws Exception {
		// Runs once before the tests, because logging in needs the backend listening; ensureServer
		// returns at once when it already is.
		AppHost.ensureServer();
	}

	/** The user opens the list from the Find page, as its "openActivity" does (the seeded teacher is an admin). */
	static ActivitesActivity2 open(String account) throws Exception {
		Activity find = AppHost.startTab(AppHost.login(account, "123456"), "find");
		Object bridge = Shadows.shadowOf((WebView) find.findViewById(R.id.webview)).getJavascriptInterface("android");
		// The bridge's class is not named here, so openActivity is found and called by reflection,
		// with the route and an empty second argument, as the page's script would call it.
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "201001", "");
		// The list must be the next screen started after the call; the cast fails the test if
		// anything else opened.
		return (ActivitesActivity2) AppHost.next(5000);
	}

	static View tab(FragmentActivity a, int i) {
		((ViewPager) a.findViewById(R.id.activites_viewpager)).setCurrentItem(i);
		// Idling the main looper runs what the page switch posted before the page's view is read.
		AppHost.idle();
		return Screens.page(a, i).getView();
	}

	@Test
	public void sponsorTabsAndTimeFilters() throws Exception {
		String recent = Act.name("近期"), own = Act.name("自办"), old = Act.name("旧"), future = Act.name("将来");
		// Four activities from one publisher: old starts 24 * 122 = 2928 units of Act.at before
		// now, future 24 * 62 = 1488 units after, and own and recent start now; own is published
		// with sponsor 0, the others with sponsor 2.
		Act.publish(2, old, Act.at(-24 * 122), Act.at(-24 * 122 + 2), "sponsor", 2);
		Act.publish(2, future, Act.at(24 * 62), Act.at(24 * 62 + 2), "sponsor", 2);
		Act.publish(2, own, Act.at(0), Act.at(2), "sponsor", 0);
		Act.publish(2, recent, Act.at(0), Act.at(2), "sponsor", 2);
		ActivitesActivity2 a = open("13800000002");
		View all = tab(a, 0);
		Screens.await(all, old);
		Screens.await(all, recent);
		// Tab 2 must list recent, the sponsor-2 activity, as well.
		Screens.await(tab(a, 2), recent);
		// sponsor 0
		View mango = tab(a, 3);
		Screens.await(mango, own);
		// The sponsor-0 tab must leave out recent, which was published with sponsor 2.
		assertFalse(Screens.text(mango).contains(recent));
		// the chosen tab reads white on the header's colour
		ViewGroup titles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.my_trip_activity_tabs)).getChildAt(0);
		assertEquals(Color.WHITE, ((TextView) titles.getChildAt(3)).getCurrentTextColor());

		all = tab(a, 0);
		a.findViewById(R.id.iv_fifter).performClick();
		Screens.tapPopupItem("3个月内");
		// The three-month filter must hide old and still show future, so it cuts the far past but
		// keeps what is coming.
		Screens.await(all, old, false);
		Screens.await(all, future);

		a.findViewById(R.id.iv_fifter).performClick();
		Screens.tapPopupItem("自定义筛选");
		// the month picker starts at this month for both ends
		Screens.dialog().findViewById(R.id.dialog_right).performClick();
		// Confirming at once keeps this month for both ends, so future drops out and recent, which
		// starts now, stays.
		Screens.await(all, future, false);
		Screens.await(all, recent);
	}

	@Test
	public void aPullUpTheServerRefusesSkipsNoPage() throws Exception {
		String word = Act.name("页");
		// Twenty activities with numbered names; the first page is expected to reach -11号 and the
		// page after it to bring -10号.
		for (int i = 1; i <= 20; i++)
			Act.publish(2, word + "-" + i + "号", Act.at(1), Act.at(3));
		ActivitesActivity2 a = open("13800000001");
		View all = tab(a, 0);
		Screens.await(all, word + "-11号");
		ActivityListFragment list = (ActivityListFragment) Screens.page(a, 0);
		PullToRefreshListView lv = (PullToRefreshListView) all.findViewById(R.id.common_listview);
		// the login ran out meanwhile: the server refuses the next page once
		AppHost.loginExpired(true);
		// This pull is refused by the server, and the failure toast must show.
		list.onPullUpToRefresh(lv);
		Screens.toast("~加载失败了");
		AppHost.loginExpired(false);
		// With the token given back, the same pull must load -10号, which shows that the refused
		// pull did not move the list on to a later page.
		list.onPullUpToRefresh(lv);
		Screens.await(all, word + "-10号");
	}

	@Test
	public void rowOpensTheDetailPageWhoseSignInScansTheCode() throws Exception {
		String name = Act.name("详情");
		// Published with sponsor 1 and joined by user 1, the user that 13800000001 logs in as, as
		// the URL's userId=1 below shows.
		int id = Act.publish(2, name, Act.at(1), Act.at(3), "sponsor", 1);
		Act.join(id, 1);
		ActivitesActivity2 a = open("13800000001");
		View all = tab(a, 0);
		Screens.await(all, name);
		Screens.tapRow((PullToRefreshListView) all.findViewById(R.id.common_listview), name);
		Activity detail = AppHost.next(5000);
		assertEquals(ActivityDetail.class, detail.getClass());
		WebView web = (WebView) detail.findViewById(R.id.webview);
		String url = Shadows.shadowOf(web).getLastLoadedUrl();
		// The detail URL carries the user, school and activity ids; the trailing & requires more
		// parameters after them.
		assertTrue(url, url.startsWith("http://campus.example:83/activity/activedetail.html?userId=1&schoolId=1&activityId=" + id + "&"));

		// the page's sign-in button scans the activity's code; the page reloads signed in
		Object bridge = Shadows.shadowOf(web).getJavascriptInterface("android");
		bridge.getClass().getMethod("signin").invoke(bridge);
		// Idling lets the scanner screen that the sign-in asked for start before the code is
		// scanned.
		AppHost.idle();
		Screens.scan(detail, Act.code(id, 2));
		// The server is polled until it counts one sign-in for the activity.
		AppHost.waitUntil(15000, new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Act.get(Act.API + "activity/ActManage/Hq5rmSw", "activityId", id).getJSONObject("data").getInt("signsum") == 1;
			}
		});

		// a link to another site leaves the android object behind
		Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.campus.example/news.html");
		assertNull(Shadows.shadowOf(web).getJavascriptInterface("android"));
	}
}
