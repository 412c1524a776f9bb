/*
 * Checks the home tab: the date, the teaching week, the nearest countdown, a refresh when the day
 * changes, and the background image with its event. It also checks the first-use tips, the access
 * rules of the plug-in grid, and that every AppNavigator route code opens its class as declared in
 * the manifest. Tests use either the seeded account or fresh users made by Mine.newUser(2, 2), and
 * rely on the server's seeded data. For such fresh users home also opens TipsActivity, so that
 * intent is consumed with Mine.opened before later taps are checked.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.home.TipsActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.EventBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.dialog.AuthDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void homeShowsDateTeachingWeekNearestCountdownAndRefreshesTheUserWhenTheDayChanges() throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login("13800000001"), "home");
		Calendar now = Calendar.getInstance();
		// Calendar months count from 0, hence the +1 before the month character.
		assertTrue(Mine.text(home, R.id.home_date).startsWith((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日"));
		// The seeded account is in teaching week 3.
		assertEquals("第3教学周", Mine.text(home, R.id.home_week));
		// the seeded reminder of 2030 is the nearest one
		Mine.waitText(10000, home.findViewById(R.id.home_alert), "离交实验报告还有");

		// the next day the screen comes back with the user the server has now (week 3, not the stale 0)
		((MgApplication) home.getApplication()).getUserInfo().setWeek(0);
		// lastDay is private, so it is set by reflection. The value day % 28 + 1 never equals
		// today's day of month: day 5 gives 6, day 28 gives 1, and day 31 gives 4.
		Field lastDay = HomeActivity.class.getDeclaredField("lastDay");
		lastDay.setAccessible(true);
		lastDay.setInt(home, now.get(Calendar.DAY_OF_MONTH) % 28 + 1);
		// A pause followed by a resume acts like the screen coming back. Because the stored day
		// differs, home reloads the user.
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
		// Right after the resume the stale week 0 shows the holiday text. The reload from the
		// server then brings week 3 back.
		assertEquals("放假中", Mine.text(home, R.id.home_week));
		Mine.waitText(10000, home.findViewById(R.id.home_week), "第3教学周");
	}

	@Test
	public void backgroundFromTheLoginConfigShowsAndOpensItsEvent() throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login(Mine.newUser(2, 2)[0]), "home");
		final ImageView bg = (ImageView) home.findViewById(R.id.home_bg);
		// The image arrives asynchronously, so the test waits for a drawable.
		AppHost.waitUntil(15000, () -> bg.getDrawable() != null);
		// The tips intent is consumed first so that the next intent checked is the one from the
		// tap.
		Mine.opened(TipsActivity.class);
		bg.performClick();
		Mine.opened(AlertActivity.class);
	}

	@Test
	public void firstUseTipsShowOneByOneAndTheLastOneIsRemembered() throws Exception {
		String[] u = Mine.newUser(2, 2);
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login(u[0]), "home");
		// The tips screen opens on its own when a fresh user first reaches home.
		Activity tips = AppHost.next(10000);
		assertTrue(tips instanceof TipsActivity);
		// Each close shows the next tip in order. After the third close the screen finishes with
		// RESULT_OK.
		for (String text : new String[] {"这里是学校的名字", "倒计时在这里", "个人资料在“我的”里"}) {
			assertEquals(text, Mine.text(tips, R.id.tips_content));
			tips.findViewById(R.id.tips_close).performClick();
		}
		assertTrue(tips.isFinishing());
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(tips).getResultCode());
		// The result is handed back by hand so that home learns which tip was shown last.
		Mine.returnResult(home, tips);

		// the home screen of the next start asks only for tips after the last one shown: none come
		AppHost.startTab(Mine.login(u[0]), "home");
		AppHost.runFor(3000);
		assertNull(AppHost.nextIntent());
	}

	@Test
	public void aSchoolWithoutPlugInsStillShowsItsTips() throws Exception {
		MainActivity main = Mine.login(Mine.newUser(2, 2)[0]);
		((MgApplication) main.getApplication()).getDatabase().deleteContent("plugin", 0);
		// The plug-ins are cleared from the app's database before home opens, and the tips must
		// still open.
		AppHost.startTab(main, "home");
		Mine.opened(TipsActivity.class);
	}

	@Test
	public void pluginGridOpensScreensAndPagesAfterTheAccountIdentityAndAuthChecks() throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login(Mine.newUser(2, 2)[0]), "home");
		Mine.opened(TipsActivity.class);
		// The grid sits in the first page of the view pager.
		GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.home_viewpager)).getChildAt(0).findViewById(R.id.home_gridview);
		// The five plug-ins each hit a different check, in the order marked by the inline
		// comments.
		assertEquals(5, grid.getAdapter().getCount());
		tap(grid, 0);
		Mine.opened(AlertActivity.class);
		tap(grid, 1);
		assertEquals("校园网", Mine.opened(HtmlActivity.class).getStringExtra("title"));
		tap(grid, 2); // teachers only
		// A refused tap opens nothing, so it is checked by a null next intent plus its toast.
		assertNull(AppHost.nextIntent());
		assertEquals("对不起，大学生暂不能使用该功能，敬请期待.", Mine.toast());
		tap(grid, 3); // authed users only
		assertTrue(ShadowDialog.getLatestDialog() instanceof AuthDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		tap(grid, 4); // accounts matching the plug-in's pattern only
		assertNull(AppHost.nextIntent());
		assertEquals("仅限校友账号使用", Mine.toast());
	}

	@Test
	public void everyRouteCodeOpensTheScreenItNames() throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login("13800000001"), "home");
		MgApplication app = (MgApplication) home.getApplication();
		// activityRoutes is read by index with keyAt and valueAt, covering every code it holds.
		for (int i = 0; i < AppNavigator.activityRoutes.size(); i++) {
			int code = AppNavigator.activityRoutes.keyAt(i);
			Class<?> cls = AppNavigator.activityRoutes.valueAt(i);
			// 101001 is reached through 101 when the user chose the timetable image
			app.getPreferences().putBoolean(app.getUserScopedKey("course_image"), code == 101001);
			EventBean e = new EventBean();
			e.setType("in");
			// The code travels as a string in the event's data.
			e.setData(String.valueOf(code == 101001 ? 101 : code));
			assertTrue(AppNavigator.getInstance().handleEvent(home, e, ""));
			Intent next = AppHost.nextIntent();
			assertEquals("code " + code, cls.getName(), next.getComponent().getClassName());
			// A non-null resolve means the class is declared in the manifest, not only mapped in
			// the routes.
			assertNotNull("manifest " + cls, home.getPackageManager().resolveActivity(next, 0));
		}
	}

	private static void tap(GridView grid, int position) {
		// Clicks the visible child at the position and passes the position as the id too; idling
		// lets the click's work run.
		grid.performItemClick(grid.getChildAt(position), position, position);
		AppHost.idle();
	}
}
