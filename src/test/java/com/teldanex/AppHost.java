package com.teldanex;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Does the host's part for the tests and the start command: starts the activities the app asks
 * for, lets the main looper and the app's background requests run, reads what a screen shows,
 * and makes sure the backend stand-in (stubs/server) is listening.
 */
public final class AppHost {

	private AppHost() {
	}

	/** Starts an activity as the system would, through create, start and resume. */
	public static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/** The intent of the next activity the app asked for, or null. */
	public static Intent nextIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return Shadows.shadowOf(app).getNextStartedActivity();
	}

	/** Starts the next activity the app asked for (waiting for it up to ms). */
	public static Activity next(long ms) throws Exception {
		final Intent[] found = new Intent[1];
		waitUntil(ms, new Callable<Boolean>() {
			public Boolean call() {
				found[0] = nextIntent();
				return found[0] != null;
			}
		});
		return startIntent(found[0]);
	}

	/**
	 * Starts the screen of one tab of a TabActivity (Robolectric's TabHost only records a tab's
	 * intent), with the tab host as its parent, as LocalActivityManager would.
	 */
	@SuppressWarnings("unchecked")
	public static Activity startTab(TabActivity host, String tag) throws ClassNotFoundException {
		TabHost.TabSpec spec = Shadows.shadowOf(host.getTabHost()).getSpecByTag(tag);
		Intent intent = Shadows.shadowOf(spec).getContentAsIntent();
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
		Shadows.shadowOf(controller.get()).setParent(host);
		return controller.setup().get();
	}

	@SuppressWarnings("unchecked")
	public static Activity startIntent(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return start(cls, intent);
	}

	/**
	 * Logs in through the login screen as a user does and returns the main tab host it opens.
	 * The backend stand-in must be up (ensureServer).
	 */
	public static com.teldanex.activity.MainActivity login(String account, String password) throws Exception {
		Activity login = start(com.teldanex.activity.login.LoginActivity.class);
		((android.widget.EditText) login.findViewById(R.id.login_tel)).setText(account);
		((android.widget.EditText) login.findViewById(R.id.login_pwd)).setText(password);
		login.findViewById(R.id.login_submit).performClick();
		Activity main = next(15000);
		if (!(main instanceof com.teldanex.activity.MainActivity))
			throw new AssertionError("login of " + account + " opened " + main);
		return (com.teldanex.activity.MainActivity) main;
	}

	/** A GET of the URL with the name/value pairs added to its query, as the app asks the stand-in; the reply's body. */
	public static String fetch(String url, Object... kv) throws Exception {
		StringBuilder u = new StringBuilder(url);
		for (int i = 0; i + 1 < kv.length; i += 2)
			u.append(u.indexOf("?") < 0 ? '?' : '&').append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
		try (InputStream in = new URL(u.toString()).openStream()) {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	private static String token;

	/** Swaps the app's login token for one the server no longer knows (true), or gives it back (false). */
	public static void loginExpired(boolean expired) {
		if (expired) {
			token = com.teldanex.utils.CookieManager.cookie;
			com.teldanex.utils.CookieManager.cookie = "expired";
		} else
			com.teldanex.utils.CookieManager.cookie = token;
	}

	/** Turns the device's network off, or on as a connected wifi. */
	public static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Runs what is due on the main looper. */
	public static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper and lets background work go on until the condition holds. */
	public static void waitUntil(long ms, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			idle();
			if (Boolean.TRUE.equals(condition.call()))
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not reached in " + ms + " ms");
			Thread.sleep(20);
		}
	}

	/** Lets the main looper and the background requests run for a while. */
	public static void runFor(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			idle();
			Thread.sleep(20);
		}
	}

	/** The texts of the visible text views under a view, in layout order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return out;
	}

	public static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.length() > 0)
				out.add(t.toString());
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/**
	 * Starts the backend stand-in unless it already listens (.ci/run starts it). It listens on the
	 * address the hosts file (-Djdk.net.hosts.file) gives the app's host names.
	 */
	public static synchronized void ensureServer() throws Exception {
		String address = InetAddress.getByName("api.campus.example").getHostAddress();
		if (listening(address))
			return;
		ProcessBuilder pb = new ProcessBuilder("stubs/server/run", "start").inheritIO();
		pb.environment().put("BIND", address);
		if (System.getProperty("stub.out") != null)
			pb.environment().put("STUB_OUT", System.getProperty("stub.out"));
		pb.start().waitFor();
		long end = System.currentTimeMillis() + 30000;
		while (!listening(address)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the backend stand-in did not start");
			Thread.sleep(200);
		}
	}

	private static boolean listening(String address) {
		Socket s = new Socket();
		try {
			s.connect(new InetSocketAddress(address, 9527), 500);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				s.close();
			} catch (Exception ignored) {
			}
		}
	}
}
