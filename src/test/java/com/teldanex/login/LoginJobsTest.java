/*
 * Drives the login screen against the running test server and checks what a login leaves behind:
 * the request log, the application's user bean, the preferences, and the local content table
 * filled from the server's mainConfig. The update test installs an update response and clears it
 * in finally, so later tests start without one.
 */
package com.teldanex.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.cache.LocalDataStore;
import com.teldanex.utils.CookieManager;
import com.teldanex.utils.HashUtils;
import com.teldanex.view.dialog.UpdateDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in (LoginActivity), the reply kept by MgApplication, and the update check at login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void seededUserLogsInOnAFreshStartAndTheReplyIsKept() throws Exception {
		// With no cookie, the token must be fetched first, and the single logged login request
		// then carries it.
		CookieManager.cookie = ""; // a fresh start: no token yet
		long mark = Backend.mark();
		MainActivity main = AppHost.login("13800000001", "123456");

		// the login waited for the token and went out once, with it
		List<String> logins = Backend.requests(mark, "r=user/identification/login");
		// Exactly one login line means the request was held until the token came, not sent without
		// it and repeated.
		assertEquals(1, logins.size());
		assertTrue(logins.get(0).contains("token=" + CookieManager.cookie));

		MgApplication app = (MgApplication) main.getApplication();
		UserInfoBean user = app.getUserInfo();
		assertEquals("13800000001", user.getAccount());
		assertEquals("小张", user.getNickname());
		assertEquals(1, user.getUserId());
		assertEquals(1, user.getSchoolId());
		assertEquals(2, user.getIdentity());
		assertEquals("计算机学院", user.getOrganizationName());
		assertEquals("示例大学", user.getSchoolName());
		assertEquals("13800000001", app.getPreferences().getString("tel"));
		// The password is kept as its lowercase MD5 hash, not as typed.
		assertEquals(HashUtils.md5Lower("123456"), app.getPreferences().getString("pwd"));

		// mainConfig (as the server sent it), taken apart into the content table: global rows, userId 0
		JSONObject config = new JSONObject(Backend.login("13800000001", "123456").getString("mainConfig"));
		LocalDataStore db = app.getDatabase();
		assertEquals(config.getString("modules"), db.getContent("plugin", 0));
		assertEquals(new JSONObject(config.getString("homeImg")).getString("an"), db.getContent("home_bg", 0));
		assertEquals(config.getString("lastUpdate"), db.getContent("config_time", 0));
		JSONArray edu = config.getJSONArray("edu");
		assertTrue(edu.length() > 0);
		for (int i = 0; i < edu.length(); i++) {
			JSONObject part = edu.getJSONObject(i);
			for (String key : new String[] { "score", "course", "info" }) {
				// Row keys are the edu part's key plus its identity, with info stored under auth;
				// a part with identity 2 lands in score_2, course_2 and auth_2.
				String stored = db.getContent(("info".equals(key) ? "auth" : key) + "_" + part.getInt("identity"), 0);
				// An empty string in the config is expected to have no row, so getContent must
				// return null there.
				assertEquals(key, part.getString(key).isEmpty() ? null : part.getString(key), stored); // an empty part is not kept
			}
		}
		// the saved user holds no config text
		assertEquals("", app.getPreferences().getUserInfo().getMainConfig());
	}

	@Test
	public void anEmptyFieldOrARefusedLoginShowsItsMessage() throws Exception {
		LoginActivity login = AppHost.start(LoginActivity.class);
		EditText tel = (EditText) login.findViewById(R.id.login_tel);
		EditText pwd = (EditText) login.findViewById(R.id.login_pwd);

		// Each click fills one more field: an empty phone is reported first, then an empty
		// password, then the server's refusal.
		login.findViewById(R.id.login_submit).performClick();
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

		tel.setText("13800000001");
		login.findViewById(R.id.login_submit).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

		pwd.setText("654321");
		login.findViewById(R.id.login_submit).performClick();
		// The refusal comes back asynchronously, so its toast is waited for up to 15 seconds;
		// afterwards the screen stays open and nothing was started.
		AppHost.waitUntil(15000, Ui.toast("账号或密码错误"));
		assertFalse(login.isFinishing());
		assertNull(AppHost.nextIntent());
	}

	@Test
	public void theUpdateCheckOffersAnUpdateOnlyWhenThereIsOne() throws Exception {
		AppHost.start(LoginActivity.class);
		AppHost.idle();
		// With no update set, the check at login shows no update dialog.
		assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

		UpdateResponse update = new UpdateResponse();
		update.version = "9.0.0";
		update.target_size = "2097152";
		update.updateLog = "新功能";
		UmengUpdateAgent.setUpdate(update);
		try {
			Activity login = AppHost.start(LoginActivity.class);
			AppHost.idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
			String text = AppHost.texts(dialog.getWindow().getDecorView()).toString();
			// Version 9.0.0 makes the update forced, and the dialog names the version.
			assertTrue(text, text.contains("发现新版本") && text.contains("9.0.0") && text.contains("必须更新"));
			// a forced update: "退出" closes the login screen
			dialog.findViewById(R.id.dialog_left).performClick();
			assertTrue(login.isFinishing());

			// a version written with a leading V is read whole: V9.1 is forced too
			update.version = "V9.1";
			// The same response object is still installed, so only the version differs for this
			// start.
			AppHost.start(LoginActivity.class);
			AppHost.idle();
			text = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
			assertTrue(text, text.contains("必须更新"));
		} finally {
			// Cleared even when an assertion fails, so later tests see no pending update.
			UmengUpdateAgent.setUpdate(null);
		}
	}
}
