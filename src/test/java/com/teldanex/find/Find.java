/*
 * Drives the app's find screens from tests the way a user would: logging in, calling the web
 * page's JavaScript bridge, tapping views, rows and popups, and playing the camera's and gallery's
 * part for screens that start them for a result. Almost every step polls through AppHost.waitUntil
 * with the shared WAIT limit while idling Robolectric's main looper, so replies to background
 * requests are handled before assertions run. settle is the common barrier: it runs before and
 * after searches and filters so a popup opens over a loaded list and the next check sees the new
 * rows. The rest, restApp and api helpers reach the server directly to seed or verify data.
 */
package com.teldanex.find;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.bean.MapBean;
import com.teldanex.view.popup.SearchPopup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Helpers of the find tests: the find page's bridge, popups, the photo pickers and the stand-in. */
final class Find {

	/**
	 * Limit handed to every AppHost wait and next call in the find tests; AccountJobsTest passes
	 * the same 15000 literal to waitUntil.
	 */
	static final long WAIT = 15000;

	private Find() {
	}

	/** Logs in and calls the find page's bridge android.openActivity(code, id) as the page does; returns the screen it opens. */
	static Activity open(String account, String code, String id) throws Exception {
		// Every account these tests use logs in with this one password.
		MainActivity main = AppHost.login(account, "123456");
		Activity find = AppHost.startTab(main, "find");
		// The page's JavaScript interface is registered under the name "android"; its class is not
		// known here, so the method is looked up by reflection.
		Object bridge = Shadows.shadowOf((WebView) find.findViewById(R.id.webview)).getJavascriptInterface("android");
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, code, id);
		// The bridge starts a new screen, and next waits for it, so the caller gets the started
		// activity rather than the find tab.
		return AppHost.next(WAIT);
	}

	/** Waits until the text shows on the screen. */
	static void waitFor(final Activity a, final String text) throws Exception {
		AppHost.waitUntil(WAIT, new Callable<Boolean>() {
			public Boolean call() {
				// Each poll first lets the main looper run for 20 ms, so a reply posted since the
				// last check can update the views before their texts are read.
				ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
				return shows(a, text);
			}
		});
	}

	/**
	 * Substring match over every text AppHost.texts collects, so a longer label that contains the
	 * text also counts; a screen with no texts gives false.
	 */
	static boolean shows(Activity a, String text) {
		for (String t : AppHost.texts(a))
			if (t.contains(text))
				return true;
		return false;
	}

	/** Waits for the toast that tells the reply (returns the toast shown last, for the message of a failure). */
	static String waitToast(final String text) throws Exception {
		// A timeout comes out of waitUntil as an AssertionError, caught here so the caller can
		// compare what was shown instead.
		try {
			AppHost.waitUntil(WAIT, new Callable<Boolean>() {
				public Boolean call() {
					return text.equals(ShadowToast.getTextOfLatestToast());
				}
			});
		} catch (AssertionError e) {
			// the caller's assertion tells what was shown instead
		}
		// Null when no toast was shown at all.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits until the list or grid holds n rows. */
	static void waitCount(final AdapterView<?> list, final int n) throws Exception {
		AppHost.waitUntil(WAIT, new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == n;
			}
		});
	}

	/** Opens the filter popup, picks the choice of filter row `row` and confirms. */
	static void filter(Activity a, final int row, String choice) throws Exception {
		// Settling first lets the list's pending request finish, so the filter popup opens over
		// loaded data.
		settle();
		a.findViewById(R.id.common_search_filter).performClick();
		final ListView filters = (ListView) popup().findViewById(R.id.view_pop_fifter_listview);
		// The filter rows arrive through a request, so this waits until index `row` exists: row 0
		// needs a count of at least 1.
		AppHost.waitUntil(WAIT, new Callable<Boolean>() {
			public Boolean call() {
				return filters.getAdapter().getCount() > row;
			}
		});
		// The adapter builds a fresh view for that row; its nested list holds the choices as
		// MapBean items, matched below by key.
		ListView choices = (ListView) filters.getAdapter().getView(row, null, filters).findViewById(R.id.item_popfifter_listview);
		// Every choice whose key equals `choice` is tapped; with no match nothing is tapped and
		// the popup is still confirmed.
		for (int i = 0; i < choices.getAdapter().getCount(); i++)
			if (((MapBean) choices.getAdapter().getItem(i)).getKey().equals(choice))
				tapRow(choices, i);
		// Confirming sends the filtered request, and settle then waits for its reply.
		popup().findViewById(R.id.view_pop_fifter_right).performClick();
		settle();
	}

	/** Whether the screen has finished. */
	static Callable<Boolean> finished(final Activity a) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		};
	}

	/** Presses back, as the user does. */
	static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppHost.idle();
	}

	/** Hands the result a finished screen set back to the screen that started it for a result. */
	static void returnResult(Activity caller, Activity finished) {
		// receiveResult needs the request intent, the result code and the result intent the
		// finished screen set; idling afterwards runs what the caller does with them.
		Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
				Shadows.shadowOf(finished).getResultIntent());
		AppHost.idle();
	}

	/** Waits until the requests under way came back and their replies were handled, as a user waits for a list. */
	static void settle() throws Exception {
		// The app's requests are AsyncTasks run one by one by the serial executor: its active task is
		// set from the hand-over to the pool until the task ran (its reply then waits on the looper).
		final Object serial = AsyncTask.SERIAL_EXECUTOR;
		// mActive is a private field of the platform's SerialExecutor, read by reflection; it is
		// non-null from the hand-over of a task to the pool until that task is done.
		final Field active = serial.getClass().getDeclaredField("mActive");
		active.setAccessible(true);
		AppHost.waitUntil(WAIT, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
				// The executor's own methods change mActive while holding this same lock, so
				// reading under it sees a settled value.
				synchronized (serial) {
					if (active.get(serial) != null)
						return false;
				}
				// An empty executor is not enough: the last task's reply may still be queued, so
				// the main looper must also be idle.
				return Shadows.shadowOf(Looper.getMainLooper()).isIdle();
			}
		});
	}

	/** Taps the search bar; once it slid away, types the word into the search popup and submits it. */
	static void search(Activity a, String word) throws Exception {
		settle();
		a.findViewById(R.id.common_search_text).performClick();
		// Polls, idling the looper 50 ms each time, until the latest popup is a SearchPopup that
		// is showing; a different popup left from an earlier step does not count.
		AppHost.waitUntil(WAIT, new Callable<Boolean>() {
			public Boolean call() {
				ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
				PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
				return p instanceof SearchPopup && p.isShowing();
			}
		});
		// By now popup() returns that SearchPopup's content.
		View p = popup();
		((EditText) p.findViewById(R.id.find_search_edit)).setText(word);
		p.findViewById(R.id.find_search_submit).performClick();
		settle();
	}

	/** Scrolls the detail page as a user does, down to its comments (the window reports the scroll on its next draw). */
	static void scrollDown(Activity a) {
		View page = a.findViewById(R.id.scrollview);
		// A 10000 px step is meant to reach the comments at the bottom in one call.
		page.scrollBy(0, 10000);
		try {
			// dispatchOnScrollChanged is hidden in ViewTreeObserver, so reflection is used to
			// notify its scroll listeners now instead of on a draw.
			Method m = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
			m.setAccessible(true);
			m.invoke(page.getViewTreeObserver());
		} catch (Exception e) {
			// Any reflection failure fails the test outright.
			throw new AssertionError(e);
		}
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	/** The popup shown last (menus, filters, search, photo choice). */
	static View popup() {
		// Throws NullPointerException when no popup has been shown yet.
		PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return p.getContentView();
	}

	/** Taps row i of a list, as the user does. */
	static void tapRow(AdapterView<?> list, int i) {
		// The row view is passed as null; only the position and the adapter's id reach the click
		// listener.
		list.performItemClick(null, i, list.getItemIdAtPosition(i));
		AppHost.idle();
	}

	/** Taps row i of the menu popup. */
	static void tapMenu(int i) {
		tapRow((ListView) popup().findViewById(R.id.pop_listview), i);
	}

	/** Taps the head's function button (its menu or its text action). */
	static void tapFunc(Activity a) {
		a.findViewById(R.id.commont_head_func).performClick();
		AppHost.idle();
	}

	/** Taps "拍照" in the photo popup and does the camera's part: writes the photo where the screen asked, RESULT_OK. */
	static void takePhoto(Activity a) throws Exception {
		DeviceImages.install();
		popup().findViewById(R.id.item_pop_1).performClick();
		// The tap started the camera for a result; this picks up that request.
		ShadowActivity.IntentForResult r = Shadows.shadowOf(a).getNextStartedActivityForResult();
		AppHost.nextIntent();
		if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction()))
			throw new AssertionError("no camera asked: " + r.intent);
		// The screen named its target in EXTRA_OUTPUT; a 64 by 48 red picture is written at the
		// file path of that Uri.
		DeviceImages.write(new File(DeviceImages.path((Uri) r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))), Color.RED, 64, 48);
		// As with a camera that was given EXTRA_OUTPUT, the result carries no data intent; the
		// screen reads the file it named itself.
		Shadows.shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
	}

	/** Taps "从相册中选择" and does the gallery's part: the user picks a picture; the result names it by its media Uri. */
	static void pickPhoto(Activity a, String picture) throws Exception {
		DeviceImages.install();
		popup().findViewById(R.id.item_pop_2).performClick();
		ShadowActivity.IntentForResult r = Shadows.shadowOf(a).getNextStartedActivityForResult();
		AppHost.nextIntent();
		if (!Intent.ACTION_PICK.equals(r.intent.getAction()))
			throw new AssertionError("no gallery asked: " + r.intent);
		// The picture is added under the given name, and its media Uri goes back as the result's
		// data.
		Uri uri = DeviceImages.add(picture, Color.RED, 64, 48);
		Shadows.shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(uri));
	}

	/** Asks the stand-in's REST side directly (path after /rest/, then name/value pairs); returns the reply. */
	static JSONObject rest(String path, Object... params) throws Exception {
		// A path such as "lostFound/save" gives a URL ending in "/school/rest/lostFound/save?",
		// and the pairs are handed on separately as params.
		return get("http://web.campus.example/school/rest/" + path + "?", params);
	}

	/** The same for the class (video) calls, under /app/rest/. */
	static JSONObject restApp(String path, Object... params) throws Exception {
		return get("http://web.campus.example/app/rest/" + path + "?", params);
	}

	/** Asks the stand-in's index.php side (r = route). */
	static JSONObject api(String route, Object... params) throws Exception {
		// Here the query already holds r=route instead of ending in a bare "?".
		return get("http://api.campus.example:9527/index.php?r=" + route, params);
	}

	/**
	 * The reply text is parsed as one JSON object; callers read fields such as "id", "obj" or
	 * "data" from it.
	 */
	private static JSONObject get(String url, Object... params) throws Exception {
		return JSON.parseObject(AppHost.fetch(url, params));
	}

	/** A word no other record holds. */
	static String unique(String prefix) {
		// Appends the nanosecond clock modulo 100000000 in base 36: a clock ending in 12345678
		// gives prefix + "7clzi", and the suffix never exceeds six characters.
		return prefix + Long.toString(System.nanoTime() % 100000000L, 36);
	}
}
