package com.teldanex.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.bean.PlugInBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Random;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared steps of the timetable, contacts and classroom tests. */
final class Course {
	private Course() {
	}

	/** A request to the backend stand-in as the app sends it (index.php route or full URL); the reply. */
	static JSONObject call(String route, Object... kv) throws Exception {
		StringBuilder u = new StringBuilder(route.startsWith("http") ? route : "http://api.campus.example:9527/index.php?r=" + route);
		for (int i = 0; i + 1 < kv.length; i += 2)
			u.append(u.indexOf("?") < 0 ? '?' : '&').append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
		InputStream in = ((HttpURLConnection) new URL(u.toString()).openConnection()).getInputStream();
		try {
			return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} finally {
			in.close();
		}
	}

	/** A fresh user (password 123456) with the extra fields (name/value); returns {account, userId}. */
	static String[] newUser(int schoolId, int identity, Object... fields) throws Exception {
		String account = "136" + String.format("%08d", new Random().nextInt(100000000));
		Object[] kv = {"account", account, "password", "e10adc3949ba59abbe56e057f20f883e", "nickname", "同学" + account.substring(7),
				"sex", 1, "identity", identity, "schoolId", schoolId, "authed", 1};
		Object[] all = new Object[kv.length + fields.length];
		System.arraycopy(kv, 0, all, 0, kv.length);
		System.arraycopy(fields, 0, all, kv.length, fields.length);
		return new String[] {account, call("user/identification/regist", all).getJSONObject("data").getString("userId")};
	}

	/** The courses the server holds for the user (empty when none). */
	static com.alibaba.fastjson.JSONArray serverCourses(Object userId) throws Exception {
		JSONObject r = call("course/course/UXVlcnlDb3Vyc2U", "userId", userId);
		return r.getIntValue("error") == 404 ? new com.alibaba.fastjson.JSONArray() : r.getJSONArray("data");
	}

	/** Logs in and opens the home tab; returns it (first-use tips skipped). */
	static HomeActivity home(String account) throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(AppHost.login(account, "123456"), "home");
		while (AppHost.nextIntent() != null)
			; // first-use tips
		return home;
	}

	/** Taps the home tab's plug-in of that name, as a user does; returns the screen it opens. */
	static Activity tap(HomeActivity home, String name) throws Exception {
		GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.home_viewpager)).getChildAt(0).findViewById(R.id.home_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (name.equals(((PlugInBean) grid.getAdapter().getItem(i)).getName())) {
				grid.performItemClick(grid.getChildAt(i), i, i);
				return AppHost.next(5000);
			}
		throw new AssertionError(name + " not on the home grid");
	}

	/** Logs in and opens the home tab's plug-in of that name; returns the screen. */
	static Activity plugin(String account, String name) throws Exception {
		return tap(home(account), name);
	}

	static MgApplication app() {
		return (MgApplication) RuntimeEnvironment.getApplication();
	}

	/** The code of the picture the stand-in drew for the state (it logs every code). */
	static String captcha(String state) throws Exception {
		String log = new String(Files.readAllBytes(new File(System.getProperty("stub.out"), "server.log").toPath()), "UTF-8");
		Matcher m = Pattern.compile("captcha " + state + ": code (\\d+)").matcher(log);
		String code = null;
		while (m.find())
			code = m.group(1); // the newest: ids start again when the stand-in restarts
		return code;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitToast(final String text) throws Exception {
		AppHost.waitUntil(10000, () -> text.equals(toast()));
	}

	/** Waits for the app to show a dialog of the class; returns it. */
	@SuppressWarnings("unchecked")
	static <T extends Dialog> T dialog(final Class<T> cls) throws Exception {
		AppHost.waitUntil(10000, () -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return (T) ShadowDialog.getLatestDialog();
	}

	/** The message of the app's open message dialog. */
	static String dialogMessage() throws Exception {
		return ((TextView) dialog(com.teldanex.view.dialog.SimpleAlertDialog.class).findViewById(android.R.id.message)).getText().toString();
	}

	/** Taps the confirm button of the app's open message dialog. */
	static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
		AppHost.idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	static boolean shows(View root, String text) {
		for (String t : AppHost.texts(root))
			if (t.contains(text))
				return true;
		return false;
	}

	static void waitText(final View root, final String text) throws Exception {
		AppHost.waitUntil(10000, () -> shows(root, text));
	}

	/** The next screen the app asked for must be of the class; returns its intent. */
	static Intent opened(Class<? extends Activity> cls) {
		Intent i = AppHost.nextIntent();
		if (i == null || i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("expected " + cls.getSimpleName() + ", got " + i);
		return i;
	}
}
