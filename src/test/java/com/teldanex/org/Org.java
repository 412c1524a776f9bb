/*
 * Shared steps for the club tests, which drive the app under Robolectric and also call the same
 * backend directly. Screens are opened either the way the app opens them (home and its clubs
 * plug-in, detail) or with a clubId extra (start). api and club send requests and parse the JSON
 * replies, so tests can set up data and check the server's state. Polling helpers wrap
 * AppHost.waitUntil around lists, texts and toasts. Every clubs home that home opens is recorded
 * in homes, and closeHomes must be called after each test to destroy them and stop their banner
 * timers.
 */
package com.teldanex.org;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.refresh.PullToRefreshListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/** Shared steps of the club tests. */
final class Org {
	static final String TEACHER = "13800000002";

	private Org() {
	}

	/** Logs in and taps the clubs plug-in (route 109) of the home tab; returns the clubs home. */
	static Activity home(String account) throws Exception {
		// Logs in with the registered password, starts the home tab and hands the clubs plug-in to
		// the navigator, just as a tap on it would; the navigator reads route 109 from the clickAn
		// JSON.
		BaseActivity home = (BaseActivity) AppHost.startTab(AppHost.login(account, "123456"), "home");
		PlugInBean clubs = new PlugInBean();
		clubs.setName("社团");
		clubs.setClickAn("{\"type\": \"in\", \"data\": \"109\", \"dataId\": \"\", \"newdata\": \"\"}");
		AppNavigator.getInstance().handlePlugIn(home, clubs);
		Activity opened = AppHost.next(10000);
		// Recorded so that closeHomes can destroy it later; without that, its banner timer keeps
		// running into later tests.
		homes.add(opened);
		return opened;
	}

	/** The clubs homes opened: each turns its banners on a timer thread of its own until it is destroyed. */
	private static final List<Activity> homes = new ArrayList<Activity>();

	/** Leaves the clubs homes a test opened (after each test, so their timers don't go on into the next ones). */
	static void closeHomes() {
		for (Activity home : homes)
			InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
		homes.clear();
	}

	/** Opens a club's detail screen as the club grids and lists do; waits for its header. */
	static OrgDetailActivity3 detail(int clubId) throws Exception {
		OrgDetailActivity3 d = (OrgDetailActivity3) start(OrgDetailActivity3.class, clubId);
		// The header shows "ID:" only once the club's data has loaded, so returning earlier would
		// hand back an empty screen.
		waitText(d.getWindow().getDecorView(), "ID:");
		return d;
	}

	static Activity start(Class<? extends Activity> screen, int clubId) {
		// Starts the screen with its clubId extra and no other setup; the screen loads everything
		// else itself.
		return AppHost.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("clubId", clubId));
	}

	/** A request to the backend stand-in, as the app's ClubApi sends it; returns the reply. */
	static JSONObject api(String route, Object... params) throws Exception {
		// Every request is sent with schoolId=1 after the route; the reply body is parsed as a
		// JSON object.
		return new JSONObject(AppHost.fetch("http://api.service.example:9527/index.php?r=" + route + "&schoolId=1", params));
	}

	static JSONObject club(String action, Object... params) throws Exception {
		return api("campusgang/ClubOrganization/" + action, params);
	}

	/** Registers a fresh student (password 123456); returns {account, userId}. */
	static String[] newUser(int authed, int visible) throws Exception {
		// Builds an 11-digit account from 10000000 to 99999999 after "139"; for example, nextInt 0
		// gives 13910000000.
		String account = "139" + (10000000 + new Random().nextInt(89999999));
		// The nickname ends with the last four digits of the account (substring(7) of 11
		// characters).
		JSONObject u = api("user/identification/regist", "account", account, "password", "e14fcd72fc01736928c70c08a0328de5",
				"nickname", "新生" + account.substring(7), "identity", 2, "sex", 1, "authed", authed, "visible", visible,
				"organizationName", "外语学院", "classGradeName", "英语2201", "grade", "2022").getJSONObject("data");
		return new String[] {account, u.getString("userId")};
	}

	/** The applicants of a club (selected 0 new, 1 screened) as the managers' list gets them. */
	static JSONArray applicants(int clubId, int selected) throws Exception {
		// One page of 1000 rows is taken so that every applicant fits in a single reply.
		return club("ClubApplyList", "clubId", clubId, "selected", selected, "page", 1, "rows", 1000).getJSONObject("data").getJSONArray("list");
	}

	/**
	 * Compares values as strings, so an int value matches a string field and the reverse; returns
	 * the first match, or null if there is none.
	 */
	static JSONObject find(JSONArray list, String key, Object value) throws Exception {
		for (int i = 0; i < list.length(); i++)
			if (String.valueOf(value).equals(list.getJSONObject(i).optString(key)))
				return list.getJSONObject(i);
		return null;
	}

	/** Waits until the server lists the applicant among (selected) with that status. */
	static void awaitStatus(final int clubId, final String userId, final int selected, final int status) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Polls the server, not the screen, until the applicant appears under that list
				// with the given status, for up to 15000.
				JSONObject a = find(applicants(clubId, selected), "userId", userId);
				return a != null && a.getInt("selected") == status;
			}
		});
	}

	/** A club activity, as published for the club (activityId). */
	static int newActivity(int clubId, String name) throws Exception {
		// Always published by user 2 with a start time in 2030; the id is read from the reply's
		// data.
		return api("activity/add", "name", name, "startTime", "2030-10-01 19:00", "place", "操场", "userId", 2, "clubId", clubId)
				.getJSONObject("data").getInt("id");
	}

	/** The adapter position whose item holds text, -1 if none. */
	static int position(ListAdapter a, String text) {
		for (int i = 0; i < a.getCount(); i++)
			if (JSON.toJSONString(a.getItem(i)).contains(text) || String.valueOf(a.getItem(i)).contains(text))
				return i;
		return -1;
	}

	/** The row view of the item that holds text. */
	static View row(AdapterView<? extends ListAdapter> list, String text) {
		ListAdapter a = list.getAdapter();
		// The text must be present: if position returns -1, the view is asked for position -1.
		return a.getView(position(a, text), null, list);
	}

	static ListView list(View root, int id) {
		// The id must name a PullToRefreshListView; its inner ListView holds the adapter.
		return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
	}

	static ListView list(Activity a, int id) {
		return list(a.getWindow().getDecorView(), id);
	}

	static void waitFor(final ListAdapter a, final String text) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return position(a, text) >= 0;
			}
		});
	}

	static void waitText(final View root, final String text) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return AppHost.texts(root).toString().contains(text);
			}
		});
	}

	/**
	 * Matches the latest toast by its start, so toasts that end with variable text can be awaited.
	 */
	static void waitToast(final String prefix) throws Exception {
		AppHost.waitUntil(20000, new Callable<Boolean>() {
			public Boolean call() {
				String t = ShadowToast.getTextOfLatestToast();
				return t != null && t.startsWith(prefix);
			}
		});
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String dialogTexts() {
		return AppHost.texts(dialog().getWindow().getDecorView()).toString();
	}

	/** Taps the right (confirm) button of the open dialog. */
	static void confirm() {
		dialog().findViewById(R.id.dialog_right).performClick();
		// Runs pending main-thread work so the confirmed action has started before the caller goes
		// on.
		AppHost.idle();
	}

	static PopupWindow popup() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Hands the result a finished screen set back to the screen that started it. */
	static void returnResult(Activity caller, Activity finished) {
		// Sends back the finished screen's own intent, result code and result intent, so that the
		// caller's onActivityResult runs as it would on a device.
		Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
				Shadows.shadowOf(finished).getResultIntent());
		AppHost.idle();
	}

	/** The view with that id that is not part of a list's rows. */
	static View outsideLists(View root, int id) {
		// Searches depth-first and returns the first match, but does not descend into
		// AdapterViews, so views with the same id inside list rows are never returned.
		if (root.getId() == id)
			return root;
		if (root instanceof ViewGroup && !(root instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = outsideLists(((ViewGroup) root).getChildAt(i), id);
				if (v != null)
					return v;
			}
		return null;
	}

	/** Taps an item of a list (position counts the list's header views). */
	static void tap(AdapterView<? extends ListAdapter> list, int position) {
		// Builds the row view for the click and passes the position as the item id too.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}
}
