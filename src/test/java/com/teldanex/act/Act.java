/*
 * Static helpers shared by the activity tests. They call the app's two backends, publish and join
 * activities, read a user's sign-in code for an activity, and make unique names so each test
 * awaits only its own rows.
 */
package com.teldanex.act;

import com.teldanex.AppHost;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Reads and seeds the backend stand-in as the tests of campus activities need it. */
final class Act {
	static final String API = "http://api.campus.example:9527/index.php?r=";
	static final String REST = "http://web.campusapp.example/app/rest/";

	private Act() {
	}

	/** GET url&k=v...; the reply as JSON. */
	static JSONObject get(String url, Object... kv) throws Exception {
		return new JSONObject(AppHost.fetch(url, kv));
	}

	/** "yyyy-MM-dd HH:mm" of now plus the hours. */
	static String at(double hours) {
		// Fractional hours work, so at(-1.5) is ninety minutes ago. The time is formatted in the
		// default time zone to the minute.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + (long) (hours * 3600000)));
	}

	/** Publishes an activity of the user as the v1 publish screen does (plus v2 fields); its id. */
	static int publish(int userId, String name, String start, String end, Object... more) throws Exception {
		// These fixed fields are school 1, type "1" and scope "1". The pairs in more are appended
		// after them, so publish(..., "sponsor", 2) adds a sponsor field.
		Object[] kv = {"userId", userId, "schoolId", 1, "type", "1", "scope", "1", "name", name, "place", "一号楼", "detail", "说明",
				"startTime", start, "endTime", end};
		Object[] all = new Object[kv.length + more.length];
		System.arraycopy(kv, 0, all, 0, kv.length);
		System.arraycopy(more, 0, all, kv.length, more.length);
		return get(REST + "activity/add", all).getInt("id");
	}

	/** Signs the user up for the activity as the v1 detail's join does; the sign-up id. */
	static int join(int activityId, int userId) throws Exception {
		return get(REST + "activity/addMyActivity", "activityId", activityId, "userId", userId).getInt("id");
	}

	/** What the sign-in code of the user for the activity holds (the publisher's: the activity's own code). */
	static String code(int activityId, int userId) throws Exception {
		String url = get(API + "Bactivity/main/lookcode", "schoolId", 1, "aid", activityId, "uid", userId).getString("data");
		// The data field is a URL whose text parameter carries the code. Everything after the
		// first "text=" is URL-decoded; ManageTest reads the result as JSON.
		return java.net.URLDecoder.decode(url.substring(url.indexOf("text=") + 5), "UTF-8");
	}

	/** A unique name. */
	static String name(String what) {
		// nanoTime modulo one billion, written in base 36, adds at most six characters. That keeps
		// names from separate calls apart.
		return what + Long.toString(System.nanoTime() % 1000000000L, 36);
	}
}
