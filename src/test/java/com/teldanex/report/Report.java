/*
 * Shared helpers for the Robolectric report tests: HTTP calls to the server, user registration,
 * reaching a home-grid plug-in, and reading or tapping list rows. Most helpers poll through
 * AppHost.waitUntil with a 15 second limit, because the app's replies arrive from background work.
 * tapRow and returnResult idle the main looper so that the next intent or result is ready when
 * they return. captcha reads server.log from the folder in the stub.out system property.
 */
package com.teldanex.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.bean.PlugInBean;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared steps of the score, exam and notice tests. */
final class Report {
	private Report() {
	}

	/**
	 * Base of the school REST routes. call passes such full URLs through unchanged.
	 */
	static final String REST = "http://web.campus.example/school/rest/";

	/** A GET to the backend stand-in (index.php route or full URL) with name/value pairs; the reply. */
	static JSONObject call(String route, Object... kv) throws Exception {
		// A route not starting with http becomes the r parameter of the index.php endpoint. A body
		// that is not a JSON object, such as an empty one, yields an empty JSONObject, so callers
		// reading fields get null or 0 instead of a parse error.
		String body = AppHost.fetch(route.startsWith("http") ? route : "http://api.campus.example:9527/index.php?r=" + route, kv);
		return body.startsWith("{") ? JSON.parseObject(body) : new JSONObject();
	}

	/** A fresh user of school 1 (password 123456) with the extra fields; returns {account, userId}. */
	static String[] newUser(int identity, Object... fields) throws Exception {
		// The account is 135 plus eight random zero-padded digits: 4217 gives 13500004217.
		// substring(7) takes its last four digits, so the name is 同学4217.
		String account = "135" + String.format("%08d", new Random().nextInt(100000000));
		Object[] kv = {"account", account, "password", "e14fcd72fc01736928c70c08a0328de5", "nickname", "同学" + account.substring(7),
				"name", "同学" + account.substring(7), "sex", 1, "identity", identity, "schoolId", 1, "authed", 1};
		// The caller's fields are appended after the defaults in the parameter list.
		Object[] all = new Object[kv.length + fields.length];
		System.arraycopy(kv, 0, all, 0, kv.length);
		System.arraycopy(fields, 0, all, kv.length, fields.length);
		return new String[] {account, call("user/identification/regist", all).getJSONObject("data").getString("userId")};
	}

	/** Logs in and taps the home tab's plug-in of that name; returns the screen it opens. */
	static Activity plugin(String account, String name) throws Exception {
		com.teldanex.activity.MainActivity main = AppHost.login(account, "123456");
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // push tags and offline messages, a second after start
		HomeActivity home = (HomeActivity) AppHost.startTab(main, "home");
		GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.home_viewpager)).getChildAt(0).findViewById(R.id.home_gridview);
		// Drains every intent already started, such as first-use tips, so the intent read after
		// the tap is the plug-in's own.
		while (AppHost.nextIntent() != null)
			; // first-use tips
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (name.equals(((PlugInBean) grid.getAdapter().getItem(i)).getName())) {
				grid.performItemClick(grid.getChildAt(i), i, i);
				return AppHost.next(5000);
			}
		throw new AssertionError(name + " not on the home grid");
	}

	/** Taps the row of a list that shows the text; returns the next screen the app asks for, or null. */
	static Intent tapRow(AdapterView<?> list, String text) throws Exception {
		for (int i = 0; i < list.getChildCount(); i++)
			if (AppHost.texts(list.getChildAt(i)).contains(text)) {
				// Converts the child index to an adapter position, because the two differ once the
				// list is scrolled.
				int p = list.getPositionForView(list.getChildAt(i));
				list.performItemClick(list.getChildAt(i), p, p);
				// Idling runs the click's posted work before the started intent is read. The
				// result is null if nothing was started.
				AppHost.idle();
				return AppHost.nextIntent();
			}
		throw new AssertionError(text + " not in " + rows(list));
	}

	/** The texts of each row the list shows. */
	static List<List<String>> rows(AdapterView<?> list) {
		List<List<String>> out = new ArrayList<List<String>>();
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(AppHost.texts(list.getChildAt(i)));
		return out;
	}

	/** Waits until the list shows n rows; returns their texts. */
	static List<List<String>> waitRows(final ListView list, final int n) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// Both the adapter count and the child count must equal n, so the rows are loaded
				// and laid out at once. If more than n rows load, the wait times out.
				return list.getAdapter() != null && list.getAdapter().getCount() == n && list.getChildCount() == n;
			}
		});
		return rows(list);
	}

	/** The code of the picture the stand-in drew for the state (it logs every code). */
	static String captcha(String state) throws Exception {
		String log = new String(Files.readAllBytes(new File(System.getProperty("stub.out"), "server.log").toPath()), "UTF-8");
		// The log holds lines of the form captcha <state>: code <digits>. The argument may be a
		// full URL, so everything up to state= is dropped. The first matching line wins, and null
		// is returned when none matches.
		Matcher m = Pattern.compile("captcha " + state.replaceAll(".*state=", "") + ": code (\\d+)").matcher(log);
		return m.find() ? m.group(1) : null;
	}

	static String toast() {
		// Only the latest toast is read, so an earlier toast with the same text also satisfies
		// waitToast.
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitToast(final String text) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(toast());
			}
		});
	}

	/** Waits for a shown dialog of the class; returns it. */
	@SuppressWarnings("unchecked")
	static <T extends Dialog> T dialog(final Class<T> cls) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// The latest dialog must be of the given class and still showing. An older dialog
				// of that class does not count.
				return cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		return (T) ShadowDialog.getLatestDialog();
	}

	/** Waits until the view's tag is set (e.g. a picture code's bean); returns it. */
	static Object waitTag(final android.view.View v) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return v.getTag() != null;
			}
		});
		return v.getTag();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Hands the result a finished screen set back to the screen that started it. */
	static void returnResult(Activity caller, Activity finished) {
		// Passes the finished screen's own intent as the request, along with its result code and
		// data, then idles so the caller's onActivityResult work runs.
		Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
				Shadows.shadowOf(finished).getResultIntent());
		AppHost.idle();
	}
}
