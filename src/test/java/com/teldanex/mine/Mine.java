/*
 * Shared helpers for the home, mine and other-user tests. call sends a GET through AppHost.fetch,
 * either to a route on the app's API or to a full URL, and parses the reply as JSON. newUser
 * registers a random account, which login then uses with the fixed password. smsCode and logged
 * read the server's log file from the directory in the stub.out system property. The other helpers
 * read Robolectric's latest toast, dialog and popup, wait for texts or intents, and feed a
 * finished screen's result back to its caller.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.activity.MainActivity;
import com.teldanex.view.dialog.SimpleAlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of the home/mine/web tests: the backend stand-in over HTTP, fresh users, dialogs and popups. */
final class Mine {
	private Mine() {
	}

	/**
	 * Prefixing a route with this base makes call send it unchanged, because it starts with
	 * "http".
	 */
	static final String REST = "http://web.campus.example/ligong/rest/";

	/** GET of an index.php route (or a full URL) with name/value pairs; the reply as JSON. */
	static JSONObject call(String route, Object... kv) throws Exception {
		// Any other route becomes the r parameter of index.php.
		return JSON.parseObject(AppHost.fetch(route.startsWith("http") ? route : "http://api.campus.example:9527/index.php?r=" + route, kv));
	}

	/** The server's record of a user (through the app's own profile route). */
	static JSONObject user(Object userId) throws Exception {
		return call("user/identification/UserInfo", "userId", userId).getJSONObject("data");
	}

	/** A fresh user (password 123456, sex not set) of the school with the identity; returns {account, userId}. */
	static String[] newUser(int schoolId, int identity) throws Exception {
		// A 3-digit prefix plus 8 zero-padded random digits gives an 11-digit account. For
		// example, a random value of 4217 gives the prefix followed by 00004217.
		String account = "137" + String.format("%08d", new Random().nextInt(100000000));
		// The nickname takes the account's last four digits, from index 7 on.
		JSONObject r = call("user/identification/regist", "account", account, "password", "e14fcd72fc01736928c70c08a0328de5",
				"nickname", "新用户" + account.substring(7), "sex", 0, "identity", identity, "schoolId", schoolId);
		// The userId comes from the reply's data object.
		return new String[] {account, r.getJSONObject("data").getString("userId")};
	}

	static MainActivity login(String account) throws Exception {
		return AppHost.login(account, "123456");
	}

	private static String log() throws Exception {
		// The whole log is read again on every call, so each read sees everything written so far.
		return new String(Files.readAllBytes(new File(System.getProperty("stub.out"), "server.log").toPath()), "UTF-8");
	}

	/** The newest code the stand-in sent to the phone (it writes SMS codes to its log). */
	static String smsCode(String tel) throws Exception {
		// The loop keeps the last match, which is the newest code for that number. It returns null
		// when no code was sent.
		Matcher m = Pattern.compile("SMS to " + tel + " \\([A-Z_]+\\): code (\\d+)").matcher(log());
		String code = null;
		while (m.find())
			code = m.group(1);
		return code;
	}

	/** True when a request the stand-in logged holds every part (path, "name=value" params). */
	static boolean logged(String... parts) throws Exception {
		// All parts must appear on the same line for it to count as one request.
		for (String line : log().split("\n")) {
			boolean all = true;
			for (String p : parts)
				all &= line.contains(p);
			if (all)
				return true;
		}
		return false;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitToast(long ms, final String text) throws Exception {
		AppHost.waitUntil(ms, () -> text.equals(toast()));
	}

	/** Taps the confirm button of the app's open message dialog. */
	static void confirm() {
		((SimpleAlertDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
		AppHost.idle();
	}

	/** Taps the view of the latest popup window. */
	static void tapPopup(int id) {
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
		AppHost.idle();
	}

	/** The next screen the app asks for (waiting for it up to 10 s) must be of the class; returns its intent. */
	static Intent opened(Class<? extends Activity> cls) throws Exception {
		// The one-element array lets the lambda keep the intent it took.
		final Intent[] next = new Intent[1];
		try {
			// waitUntil signals a timeout with an AssertionError. It is caught so that the error
			// thrown below names the expected class.
			AppHost.waitUntil(10000, () -> (next[0] = AppHost.nextIntent()) != null);
		} catch (AssertionError none) {
			// reported below with the class that was expected
		}
		Intent i = next[0];
		// A missing intent, an intent with no component, or an intent for another class all fail.
		if (i == null || i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("expected " + cls.getSimpleName() + ", got " + i);
		return i;
	}

	/** Hands the result a finished screen set back to the screen that started it. */
	static void returnResult(Activity caller, Activity finished) {
		// The finished screen's own intent identifies the request, together with its result code
		// and data.
		Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
				Shadows.shadowOf(finished).getResultIntent());
		AppHost.idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static boolean shows(View root, String text) {
		// Matches a substring of any text AppHost.texts finds under the root.
		for (String t : AppHost.texts(root))
			if (t.contains(text))
				return true;
		return false;
	}

	static void waitText(long ms, final View root, final String text) throws Exception {
		AppHost.waitUntil(ms, () -> shows(root, text));
	}
}
