/*
 * Tests the app's web screen and the android script bridge it adds to the app's own pages. page
 * logs in, opens the home tab and starts HtmlActivity on a URL. js acts as the page's script: it
 * calls a bridge method by reflection, then idles the main looper so that what the call posted
 * runs. The tests check which pages get the login parameters and the bridge, that each bridge
 * method starts the screen it asks for, and the sign-in, save, share and approval flows against
 * the test backend.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.mine.UserInfoActivity;
import com.teldanex.activity.school.contacts.ContactsInfoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.utils.CookieManager;
import com.teldanex.utils.quickmark.CameraManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** A page of the app opened in its web screen, as HtmlActivity.start does from the home tab. */
	private static HtmlActivity page(String account, String url, String title) throws Exception {
		BaseActivity home = (BaseActivity) AppHost.startTab(Mine.login(account), "home");
		// The home tab's startup requests get half a second to run; any screen it started in that
		// time is dropped, so next returns the web screen.
		AppHost.runFor(500);
		AppHost.nextIntent();
		HtmlActivity.start(home, url, title);
		return (HtmlActivity) AppHost.next(5000);
	}

	private static ShadowWebView web(Activity page) {
		return Shadows.shadowOf((WebView) page.findViewById(R.id.webview));
	}

	/** Calls the page's "android" object as the page's script does. */
	private static void js(Activity page, String name, Object... args) throws Exception {
		Object bridge = web(page).getJavascriptInterface("android");
		// getMethods lists public methods only, inherited ones included, and a method is matched
		// by name and argument count alone.
		for (Method m : bridge.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				// setAccessible lets the call go through even when the bridge's class itself is
				// not public.
				m.setAccessible(true);
				m.invoke(bridge, args);
				AppHost.idle();
				return;
			}
		throw new AssertionError("no bridge method " + name);
	}

	@Test
	public void appPagesGetTheLoginParametersOthersNotAndEachVisitIsReported() throws Exception {
		Activity mine = AppHost.startTab(Mine.login("13800000001"), "mine");
		mine.findViewById(R.id.mine_ranking).performClick();
		Activity rank = AppHost.next(5000);
		// App pages get userId, schoolId, the login cookie as verify, from and version appended to
		// their URL.
		assertEquals("http://yx.school-app.example:83/personage/rank.html?userId=1&schoolId=1&verify=" + CookieManager.cookie
				+ "&from=an&version=1.0.0", web(rank).getLastLoadedUrl());
		// The cookie is not empty, so verify really carries the login.
		assertFalse(CookieManager.cookie.isEmpty());
		// Each visit to an app page is reported to the server with the page's path.
		AppHost.waitUntil(10000, () -> Mine.logged("r=user/Identification/Visit", "personage/rank.html"));

		// only the app's pages reach the android object: a link to another site drops it, back brings it again
		WebView view = (WebView) rank.findViewById(R.id.webview);
		assertNotNull(web(rank).getJavascriptInterface("android"));
		web(rank).getWebViewClient().shouldOverrideUrlLoading(view, "http://www.campus.example/news.html");
		assertNull(web(rank).getJavascriptInterface("android"));
		// Starting an app page again, as Back does, puts the interface back.
		web(rank).getWebViewClient().onPageStarted(view, "http://yx.school-app.example:83/personage/rank.html", null);
		assertNotNull(web(rank).getJavascriptInterface("android"));

		HtmlActivity outside = page("13800000001", "http://www.campus.example/news.html", "");
		// A page of another site loads as given, with no login parameters; it shows the close
		// button and gets no bridge.
		assertEquals("http://www.campus.example/news.html", web(outside).getLastLoadedUrl());
		assertEquals(View.VISIBLE, outside.findViewById(R.id.html_close).getVisibility());
		assertNull(web(outside).getJavascriptInterface("android"));
	}

	@Test
	public void bridgeMethodsOpenTheScreensThePageAsksFor() throws Exception {
		HtmlActivity page = page("13800000001", "http://yx.campus.example:83/personage/campus.html?", "校园");
		// Every public method of the bridge must carry @JavascriptInterface, because the WebView
		// exposes only annotated methods to scripts.
		for (Method m : web(page).getJavascriptInterface("android").getClass().getDeclaredMethods())
			if (Modifier.isPublic(m.getModifiers()))
				assertNotNull(m.getName() + " is not callable from a page", m.getAnnotation(JavascriptInterface.class));

		js(page, "openActivity", "107", "");
		Mine.opened(AlertActivity.class);
		// showOtherUser opens another user's card with the id as an int extra; for user 1, the one
		// logged in, it opens the user's own profile instead.
		js(page, "showOtherUser", 2);
		assertEquals(2, Mine.opened(UserInfoActivity.class).getIntExtra("id", 0));
		js(page, "showOtherUser", 1);
		Mine.opened(MyInfoActivity.class);
		js(page, "showImage", new String[] {"http://img.appserver.example/a.png"}, 0);
		Mine.opened(ImageBrowseActivity.class);
		js(page, "openBrowser", "http://www.campus.example/");
		// openBrowser hands the URL to an outside browser with ACTION_VIEW.
		assertEquals(Intent.ACTION_VIEW, AppHost.nextIntent().getAction());

		// tel opens the contact card, which dials
		js(page, "tel", "李老师", "13800000002");
		Activity contact = AppHost.next(5000);
		assertTrue(contact instanceof ContactsInfoActivity);
		contact.findViewById(R.id.contacts_info_call).performClick();
		Intent dial = AppHost.nextIntent();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The card dials with ACTION_DIAL and a tel: URI, so the call is not placed without the
		// user.
		assertEquals("tel:13800000002", dial.getDataString());

		// a sub page that asks to refresh reloads this one when it closes
		js(page, "openNewHtmlActivity", "http://yx.campus.example:83/personage/detail.html?", "详情");
		Activity sub = AppHost.next(5000);
		assertEquals("详情", sub.getIntent().getStringExtra("title"));
		js(sub, "goBackAndRefresh");
		assertTrue(sub.isFinishing());
		// The sub page's result is handed back to this page as the system would hand it; the
		// refresh the sub page asked for must reload the page exactly once.
		Mine.returnResult(page, sub);
		assertEquals(1, web(page).getReloadInvocations());

		js(page, "deviceId");
		// deviceId answers by loading a javascript: URL that calls the page's suggesttext
		// function.
		assertTrue(web(page).getLastLoadedUrl().startsWith("javascript:suggesttext('"));
		js(page, "toBack");
		assertTrue(page.isFinishing());
	}

	@Test
	public void signinScansTheActivityCodeAndSignsTheUserIn() throws Exception {
		String[] u = Mine.newUser(1, 2);
		// The new user joins activity 1 directly through the server.
		Mine.call(Mine.REST + "activity/addMyActivity", "activityId", 1, "userId", u[1]);
		// the activity's sign-in code (an image of this text) as its organiser shows it
		String image = Mine.call("Bactivity/main/lookcode", "aid", 1, "uid", 2).getString("data");
		// The code image's URL carries the code as its URL-encoded text parameter; the + 5 skips
		// "text=" itself, and the decoded JSON holds the qrcodeId.
		String code = java.net.URLDecoder.decode(image.substring(image.indexOf("text=") + 5), "UTF-8");
		String qrcodeId = com.alibaba.fastjson.JSON.parseObject(code).getString("qrcodeId");
		HtmlActivity page = page(u[0], "http://yx.appserver.example:83/activity/activity.html?activityId=1", "");

		js(page, "signin");
		// the phone is on silent (the scanner's beep file can't be played here)
		((AudioManager) page.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MipcaActivityCapture capture = (MipcaActivityCapture) AppHost.next(5000);
		// Creating the preview surface starts the scanner's camera, and deliver must then accept
		// the code.
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		assertTrue(CameraManager.get().deliver(code));
		AppHost.waitUntil(5000, capture::isFinishing);
		// Returning the scan result to the page makes it sign the user in and reload once.
		Mine.returnResult(page, capture);
		AppHost.waitUntil(10000, () -> web(page).getReloadInvocations() == 1);
		// the server has the user signed in already
		assertEquals(2, Mine.call("activity/signin/U2lnbmlu", "activityId", 1, "qrcodeId", qrcodeId, "userId", u[1])
				.getJSONObject("data").getIntValue("status"));
	}

	@Test
	public void approveFinishRefreshesTheUserAndSaveImageAndShareWork() throws Exception {
		HtmlActivity page = page("13800000001", "http://yx.campus.example:83/authed/approve.html?", "认证");
		MgApplication app = (MgApplication) page.getApplication();

		js(page, "savaImg", "http://img.appserver.example/captcha?state=0");
		// The save ends with a toast whose text after the prefix is the saved file's path, and
		// that file must exist.
		AppHost.waitUntil(15000, () -> Mine.toast() != null && Mine.toast().startsWith("保存图片成功:"));
		assertTrue(new java.io.File(Mine.toast().substring("保存图片成功:".length())).isFile());

		js(page, "share", "活动", "快来参加", "http://share.circleapp.example/index.php?r=shared&module=activity&id=1", "");
		Mine.tapPopup(R.id.share_qq);
		// Choosing QQ in the share popup reports the share to the server with its module and the
		// user.
		AppHost.waitUntil(10000, () -> Mine.logged("r=share/share", "module=activity", "userId=1"));

		// the page approved the user: the app takes the user the server has now, then closes the page
		app.getUserInfo().setAuthed(0);
		js(page, "approveFinish");
		AppHost.waitUntil(10000, page::isFinishing);
		assertEquals(1, app.getUserInfo().getAuthed());
		// The refreshed user is saved in the preferences as well.
		assertEquals(1, app.getPreferences().getUserInfo().getAuthed());
	}
}
