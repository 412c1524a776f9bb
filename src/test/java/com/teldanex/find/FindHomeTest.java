/*
 * Checks the find tab from outside: that it loads the find web page for the logged-in user, that
 * the page's JavaScript bridge opens the bazaar and lost-and-found screens, and that offline it
 * shows a retry view instead of loading.
 */
package com.teldanex.find;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.lost.LostActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindHomeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void theFindPageOpensBazaarAndLostScreensThroughItsBridge() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		Activity find = AppHost.startTab(main, "find");
		WebView web = (WebView) find.findViewById(R.id.webview);
		String url = Shadows.shadowOf(web).getLastLoadedUrl();
		// The URL carries the logged-in user's ids, here userId=1 and schoolId=1, followed by a
		// verify value.
		assertTrue(url, url.startsWith("http://yx.campus.example:83/find/findhome.html?userId=1&schoolId=1&verify="));

		Object bridge = Shadows.shadowOf(web).getJavascriptInterface("android");
		Method open = bridge.getClass().getMethod("openActivity", String.class, String.class);
		// As the assertions show, 202 and 203 open the lists with an empty id, while 202001 and
		// 203001 open the detail of the id given.
		open.invoke(bridge, "202", "");
		assertEquals(BazaarActivity.class, AppHost.next(Find.WAIT).getClass());
		open.invoke(bridge, "202001", "1");
		Activity info = AppHost.next(Find.WAIT);
		assertEquals(BazaarInfoActivity.class, info.getClass());
		// Record 1 exists on the server before the test, so its title must show once the detail's
		// request returns.
		Find.waitFor(info, "高等数学教材");
		open.invoke(bridge, "203", "");
		assertEquals(LostActivity.class, AppHost.next(Find.WAIT).getClass());
		open.invoke(bridge, "203001", "1");
		Activity lost = AppHost.next(Find.WAIT);
		assertEquals(LostInfoActivity.class, lost.getClass());
		Find.waitFor(lost, "一食堂");
	}

	@Test
	public void offlineTheFindTabOffersARetryThatLoadsThePage() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		// Going offline after login but before the tab starts keeps the page from ever loading.
		AppHost.online(false);
		Activity find = AppHost.startTab(main, "find");
		WebView web = (WebView) find.findViewById(R.id.webview);
		View retry = find.findViewById(R.id.common_empty_text);
		assertEquals(View.VISIBLE, retry.getVisibility());
		assertEquals(View.GONE, web.getVisibility());
		assertNull(Shadows.shadowOf(web).getLastLoadedUrl());

		AppHost.online(true);
		// Clicking retry while online hides the retry view and loads the page at once, with no
		// wait in between.
		retry.performClick();
		assertEquals(View.GONE, retry.getVisibility());
		assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("/find/findhome.html?"));
	}
}
