/*
 * Starts the app through its launcher intent or a deep link, the way the system does, and checks
 * where WelcomeActivity sends the user: the guide on a first start, the login screen, or the main
 * tabs by auto-login. savedAccount writes the preferences an earlier run would have left, and the
 * tests read the screens the app opened from AppHost's record of started intents. The advert test
 * needs two starts in a row, because the first only fetches the advert for the next one.
 */
package com.teldanex.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.login.GuideActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.activity.login.WelcomeActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.EventBean;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.utils.HashUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher (WelcomeActivity): auto-login, the advert, deep links. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {

	/**
	 * Prefix of the advert picture's URL as the server hands it out; the image cache is searched
	 * by it.
	 */
	private static final String ADVERT_IMAGE = "http://img.appserver.example/captcha?state=0";

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	private static MgApplication app() {
		return (MgApplication) RuntimeEnvironment.getApplication();
	}

	private static Intent launcher() {
		// A launch intent names its activity as its component, which AppHost.startIntent needs in
		// order to load the class.
		return app().getPackageManager().getLaunchIntentForPackage("com.teldanex");
	}

	/** What an earlier start left: the guide seen, an account saved (with auto-login or not). */
	private static void savedAccount(boolean auto) {
		PreferenceStore prefs = app().getPreferences();
		// first12 set to true means the guide was seen; the password is saved as the hash
		// HashUtils.md5Lower gives for 123456, not as plain text.
		prefs.putBoolean("first12", true);
		prefs.putBoolean("auto", auto);
		prefs.putString("tel", "13800000002");
		prefs.putString("pwd", HashUtils.md5Lower("123456"));
	}

	@Test
	public void theGuideIsShownOnTheFirstStartOnly() throws Exception {
		AppHost.startIntent(launcher());
		Activity guide = AppHost.next(5000);
		assertTrue(guide instanceof GuideActivity);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		// The guide has four pages; skipping from the first ends it at once and sets first12, so
		// the next start goes straight to login.
		assertEquals(4, pager.getAdapter().getCount());
		pager.getChildAt(0).findViewById(R.id.item_guide_skip).performClick(); // "skip" on the first page
		assertTrue(AppHost.next(5000) instanceof LoginActivity);
		assertTrue(app().getPreferences().getBoolean("first12"));

		AppHost.startIntent(launcher());
		assertTrue(AppHost.next(5000) instanceof LoginActivity);
	}

	@Test
	public void aSavedAccountWithAutoLoginLogsInAndOpensTheMainTabs() throws Exception {
		savedAccount(true);
		AppHost.startIntent(launcher());
		assertTrue(Ui.next(20000) instanceof MainActivity);
		// Auto-login filled the app's user info with the server's seeded account.
		assertEquals("13800000002", app().getUserInfo().getAccount());
		assertEquals("李老师", app().getUserInfo().getNickname());
	}

	@Test
	public void withoutAutoLoginTheLoginScreenOpensWithThePhoneFilledIn() throws Exception {
		savedAccount(false);
		AppHost.startIntent(launcher());
		Activity login = AppHost.next(5000);
		assertTrue(login instanceof LoginActivity);
		// The login screen shows the saved phone number among its texts.
		assertTrue(AppHost.texts(login).contains("13800000002"));
		assertEquals(-1, app().getUserInfo().getUserId()); // nobody logged in
	}

	@Test
	public void theAdvertIsShownOnTheNextStartAndItsClickOpensItsTarget() throws Exception {
		savedAccount(true);
		AppHost.startIntent(launcher());
		assertTrue(Ui.next(20000) instanceof MainActivity);
		// this start fetched the advert and its picture, for the next start
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// ImageLoader keys its memory cache by the URI plus a size suffix, so the picture
				// is found by prefix; the wait also needs the advert data saved in the
				// preferences.
				for (String key : ImageLoader.getInstance().getMemoryCache().keys())
					if (key.startsWith(ADVERT_IMAGE))
						return app().getPreferences().getIntroduce() != null;
				return false;
			}
		});

		// Back while the advert counts down leaves the app: no screen opens when the count ends
		final ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
		// The skip layout becomes visible once the advert shows its countdown.
		AppHost.waitUntil(15000, () -> left.get().findViewById(R.id.welcome_skip_layout).getVisibility() == View.VISIBLE);
		left.get().onBackPressed();
		// The activity is taken down as the system would after Back; after the pause that follows,
		// no screen may have been started by the countdown.
		left.pause().stop().destroy();
		Ui.pass(5000);
		assertNull(AppHost.nextIntent());

		final WelcomeActivity welcome = (WelcomeActivity) AppHost.startIntent(launcher());
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return welcome.findViewById(R.id.welcome_skip_layout).getVisibility() == View.VISIBLE;
			}
		});
		// Requests are searched from this mark on, so ClickAdv requests made before it are not
		// counted.
		long mark = Backend.mark();
		welcome.findViewById(R.id.welcome_image).performClick();
		// the main tabs, and over them the advert's target (the newest start comes first)
		Intent target = AppHost.nextIntent();
		assertEquals(HtmlActivity.class.getName(), target.getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
		// The target opens with the advert's page as its url extra, and the welcome screen
		// finishes.
		assertEquals("http://yx.appserver.example:83/find/advert.html", target.getStringExtra("url"));
		assertTrue(welcome.isFinishing());
		// the click is counted by the server
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return !Backend.requests(mark, "r=config/ClickAdv").isEmpty();
			}
		});
		// Exactly one click is reported, and it carries advId=1.
		assertEquals(1, Backend.requests(mark, "r=config/ClickAdv").size());
		assertTrue(Backend.requests(mark, "r=config/ClickAdv").get(0).contains("advId=1"));
	}

	@Test
	public void aDeepLinkIsKeptUntilTheFirstScreenThatOpensIt() throws Exception {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("teldanex://open?type=in&data=107&dataId=5"));
		// Resolving the link checks that the manifest routes this scheme to WelcomeActivity; the
		// class is then set on the intent because AppHost.startIntent reads the component's class
		// name.
		ResolveInfo to = app().getPackageManager().resolveActivity(link, 0);
		assertEquals(WelcomeActivity.class.getName(), to.activityInfo.name);
		link.setClassName(app(), to.activityInfo.name);

		AppHost.startIntent(link);
		assertTrue(AppHost.next(5000) instanceof GuideActivity); // first run
		// The launcher parsed the link's query into the app's event, keeping type, data and dataId
		// as strings.
		EventBean event = app().getEvent();
		assertEquals("in", event.getType());
		assertEquals("107", event.getData());
		assertEquals("5", event.getDataId());

		// the guide and the login screen leave it; the home tab opens it once logged in
		MainActivity main = AppHost.login("13800000001", "123456");
		assertTrue(app().getEvent() != null);
		// Starting the home tab uses up the event: it opens AlertActivity with dataId 5 as its int
		// extra id and clears the event.
		AppHost.startTab(main, "home");
		Intent opened = AppHost.nextIntent();
		assertEquals(AlertActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(5, opened.getIntExtra("id", 0));
		assertNull(app().getEvent());
	}
}
