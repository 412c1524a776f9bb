/*
 * Holds shared steps for the timetable, contacts and classroom tests. It calls server routes
 * directly to seed users and courses and to read back stored courses. It logs in and opens home
 * plug-ins, and it finds and confirms dialogs, toasts and texts. It also asserts which screen the
 * app asked to open next. The steps build on AppHost's queue of requested intents, so drains and
 * reads of that queue must keep their order. Every helper is static.
 */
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
import com.alibaba.fastjson.JSONArray;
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
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared steps of the timetable, contacts and classroom tests. */
final class Course {
	/**
	 * Private, so the class is never instantiated.
	 */
	private Course() {
	}

	/** A GET of an index.php route of the stand-in with name/value pairs, as the app sends it; the reply. */
	static JSONObject call(String route, Object... kv) throws Exception {
		// Adds the route as the r query parameter of the index.php endpoint and passes the
		// name/value pairs to AppHost.fetch, then parses the reply as JSON.
		return JSON.parseObject(AppHost.fetch("http://api.campus.example:9527/index.php?r=" + route, kv));
	}

	/** A fresh authed user (password 123456) with the extra fields; returns {account, userId}. */
	static String[] newUser(int schoolId, int identity, Object... fields) throws Exception {
		// The account is "136" plus eight zero-padded random digits, so a draw of 42 gives
		// "13600000042". The nickname appends the last four digits, giving "同学0042".
		String account = "136" + String.format("%08d", new Random().nextInt(100000000));
		Object[] kv = {"account", account, "password", "e14fcd72fc01736928c70c08a0328de5", "nickname", "同学" + account.substring(7),
				"sex", 1, "identity", identity, "schoolId", schoolId, "authed", 1};
		// Grows the default pairs and copies the caller's pairs after them, so newUser(3, 2,
		// "classGradeId", 7000) sends the defaults followed by classGradeId=7000.
		Object[] all = java.util.Arrays.copyOf(kv, kv.length + fields.length);
		System.arraycopy(fields, 0, all, kv.length, fields.length);
		// The userId comes back as a string from the reply's data object and is returned beside
		// the account.
		return new String[] {account, call("user/identification/regist", all).getJSONObject("data").getString("userId")};
	}

	/** A course the user adds on the server: one time, e.g. "1,2", day 2, sections 3-4, "C301". */
	static void addCourse(Object userId, String name, String teacher, String weeks, int day, int begin, int end, String room) throws Exception {
		// courseTime is a JSON array string with a single time object built from the arguments;
		// room and weeks are placed inside quotes, and day, begin and end go in as numbers.
		call("course/course/QWRk", "userId", userId, "courseName", name, "teacherName", teacher, "remarks", "", "courseTime",
				"[{\"weeks\":\"" + weeks + "\",\"day\":" + day + ",\"begin\":" + begin + ",\"end\":" + end + ",\"classroom\":\"" + room + "\"}]");
	}

	/** The courses the server holds for the user (empty when none). */
	static JSONArray serverCourses(Object userId) throws Exception {
		JSONObject r = call("course/course/UXVlcnlDb3Vyc2U", "userId", userId);
		// The server answers error 404 when the user has no courses; that case maps to an empty
		// array instead of a missing data field.
		return r.getIntValue("error") == 404 ? new JSONArray() : r.getJSONArray("data");
	}

	/** Logs in and opens the home tab (first-use tips skipped). */
	static HomeActivity home(String account) throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(AppHost.login(account, "123456"), "home");
		// Discards every intent the app queued at startup, so later next() and opened() calls see
		// only screens the test opens.
		while (AppHost.nextIntent() != null)
			;
		return home;
	}

	/** Taps the home tab's plug-in of that name; returns the screen it opens. */
	static Activity tap(HomeActivity home, String name) throws Exception {
		// The plug-in grid is on the first page of the home ViewPager.
		GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.home_viewpager)).getChildAt(0).findViewById(R.id.home_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (name.equals(((PlugInBean) grid.getAdapter().getItem(i)).getName())) {
				// Taps the matching cell, which must be laid out at that index, and starts the
				// screen it requests within 5 s.
				grid.performItemClick(grid.getChildAt(i), i, i);
				return AppHost.next(5000);
			}
		throw new AssertionError(name + " not on the home grid");
	}

	/**
	 * Logs in with the account, opens home, and taps the named plug-in, returning the screen it
	 * opens.
	 */
	static Activity plugin(String account, String name) throws Exception {
		return tap(home(account), name);
	}

	static MgApplication app() {
		return (MgApplication) RuntimeEnvironment.getApplication();
	}

	/** The code of the picture the stand-in drew for the state (its log has every code; the newest counts). */
	static String captcha(String state) throws Exception {
		// Reads server.log from the directory given by the stub.out system property. Every match
		// for the state is visited and the last one is kept, so the result is null when the log
		// has no code for it.
		String log = new String(Files.readAllBytes(new File(System.getProperty("stub.out"), "server.log").toPath()), "UTF-8");
		Matcher m = Pattern.compile("captcha " + state + ": code (\\d+)").matcher(log);
		String code = null;
		while (m.find())
			code = m.group(1);
		return code;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitToast(final String text) throws Exception {
		// Polls for up to 10 s until the latest toast text equals the given text.
		AppHost.waitUntil(10000, () -> text.equals(toast()));
	}

	/** Waits for the app to show a dialog of the class; returns it. */
	@SuppressWarnings("unchecked")
	static <T extends Dialog> T dialog(final Class<T> cls) throws Exception {
		// Both conditions are needed: the latest dialog must be of the class and still showing, so
		// an older, dismissed dialog never satisfies the wait.
		AppHost.waitUntil(10000, () -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return (T) ShadowDialog.getLatestDialog();
	}

	/** The message of the app's open message dialog. */
	static String dialogMessage() throws Exception {
		// Waits for a SimpleAlertDialog and reads the text of its android.R.id.message view.
		return ((TextView) dialog(com.teldanex.view.dialog.SimpleAlertDialog.class).findViewById(android.R.id.message)).getText().toString();
	}

	/** Taps the right (confirm) button of the latest dialog. */
	static void confirm() {
		// Acts on the latest dialog, whether or not it is still showing, then lets the app process
		// the tap through AppHost.idle.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
		AppHost.idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String text) {
		type(a.getWindow().getDecorView(), id, text);
	}

	/** The screen comes back to the front (the app reloads what changed meanwhile). */
	static void resume(Activity a) {
		// Calls onResume directly through the instrumentation, without first pausing the screen.
		androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
	}

	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	/**
	 * A substring match over every text under the root, so "数学" would match "数学2201".
	 */
	static boolean shows(View root, String text) {
		for (String t : AppHost.texts(root))
			if (t.contains(text))
				return true;
		return false;
	}

	static void waitText(final View root, final String text) throws Exception {
		AppHost.waitUntil(10000, () -> shows(root, text));
	}

	/** Starts the next screen the app asked for, which must be of the class. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Class<T> cls) throws Exception {
		// Starts the intent that opened() has checked and casts the started screen to the class.
		return (T) AppHost.startIntent(opened(cls));
	}

	/** The next screen the app asked for must be of the class; returns its intent. */
	static Intent opened(Class<? extends Activity> cls) {
		Intent i = AppHost.nextIntent();
		// A missing intent or one aimed at another class fails with an AssertionError that names
		// the expected class and what was actually queued.
		if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("expected " + cls.getSimpleName() + ", got " + i);
		return i;
	}
}
