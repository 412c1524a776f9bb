package com.teldanex.find;

import android.app.Activity;
import android.webkit.WebView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.lost.LostActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindHomeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void findPageBridgeOpensTheNativeScreens() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		Activity find = AppHost.startTab(main, "find");
		WebView web = (WebView) find.findViewById(R.id.webview);
		String url = Shadows.shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.contains("/find/findhome.html?userId=1&schoolId=1"));

		Object bridge = Shadows.shadowOf(web).getJavascriptInterface("android");
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "202", "");
		assertTrue(AppHost.next(5000) instanceof BazaarActivity);
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "202001", "1");
		final Activity info = AppHost.next(5000);
		assertEquals(BazaarInfoActivity.class, info.getClass());
		AppHost.waitUntil(15000, () -> AppHost.texts(info).contains("高等数学教材"));
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "203", "");
		assertTrue(AppHost.next(5000) instanceof LostActivity);
	}
}
