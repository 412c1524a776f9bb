/*
 * Helpers the campus tests share. They call server routes directly to create posts, comments and
 * uploads, log in and open the campus tab, find feed pages and rows by their texts, and imitate
 * touches, returned results and pause/resume. Server calls return parsed fastjson objects. The
 * waiting finders poll through AppHost.waitUntil, so they fail by timeout rather than on a first
 * empty read. Screens the app starts are picked up through AppHost.next or AppHost.nextIntent,
 * which is how openPost and nextIntent get what a navigation started.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.EventBean;
import com.teldanex.net.TokenHttpHelper;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.dialog.SimpleAlertDialog;
import com.teldanex.view.refresh.PullToRefreshListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Helpers of the campus tests. */
final class Campus {

	private Campus() {
	}

	/** Asks the backend stand-in directly (r = route, then name/value pairs); returns the reply's JSON. */
	static JSONObject server(String route, Object... params) throws Exception {
		// The route goes in the r query parameter and the rest are alternating name/value pairs
		// passed to AppHost.fetch; the reply body must parse as a JSON object.
		return JSON.parseObject(AppHost.fetch("http://api.campus.example:9527/index.php?r=" + route, params));
	}

	/** Hands the result a finished screen set back to the screen that started it for a result. */
	static void returnResult(Activity caller, Activity finished) {
		// The finished screen's own intent is used as the request, so this fits only screens the
		// caller started with that same intent.
		Intent request = finished.getIntent();
		Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(finished).getResultCode(),
				Shadows.shadowOf(finished).getResultIntent());
	}

	/** Waits until the text shows somewhere on the screen. */
	static void waitForText(long ms, final View root, final String text) throws Exception {
		AppHost.waitUntil(ms, new Callable<Boolean>() {
			public Boolean call() {
				// Matching is by substring, so a longer line that contains the text counts.
				for (String t : AppHost.texts(root))
					if (t.contains(text))
						return true;
				return false;
			}
		});
	}

	static boolean shows(View root, String text) {
		for (String t : AppHost.texts(root))
			if (t.contains(text))
				return true;
		return false;
	}

	/** The row view of a list that shows the text, or null. */
	static View row(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++)
			if (shows(list.getChildAt(i), text))
				return list.getChildAt(i);
		return null;
	}

	/** The rows the list's adapter holds (without the refresh header and footer). */
	static int rows(ListView list) {
		ListAdapter a = list.getAdapter();
		// The pull-to-refresh list wraps its adapter to add header and footer views. Counting the
		// wrapped adapter leaves those out, so 30 items read as 30 rather than 32.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
	}

	/** The list of the feed page (tab) at the given position of the campus screen, once the tab is there. */
	static ListView page(final Activity campus, final int position) throws Exception {
		final ListView[] found = new ListView[1];
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// getInt defaults to 0, so a fragment without a position argument can match page
				// 0. The fragment's view must exist before its list is taken, and the last
				// fragment that matches wins.
				for (Fragment f : ((FragmentActivity) campus).getSupportFragmentManager().getFragments())
					if (f.getArguments() != null && f.getArguments().getInt("position") == position && f.getView() != null)
						found[0] = ((PullToRefreshListView) f.getView().findViewById(R.id.common_listview)).getRefreshableView();
				return found[0] != null;
			}
		});
		return found[0];
	}

	/** A post made by a user straight on the server; returns its id. */
	static long post(int userId, int groupId, String text) throws Exception {
		// Creates a post of type 1 for school 1 with an empty info field, unlike the image post in
		// BrowseTest, which uses type 2 with an info array.
		return server("circle/main/add", "userId", userId, "schoolId", 1, "groupId", groupId, "type", 1, "text", text, "info", "")
				.getJSONObject("data").getLongValue("id");
	}

	/** A pull on a pull-to-refresh view as a finger does it: down at one end, moving towards the other, up. */
	static void pull(View ptr, boolean down) {
		long t = SystemClock.uptimeMillis();
		// Starts 5 pixels from the top for a pull down, or from the bottom for a pull up, then
		// moves a twentieth of the height per step. On a 1000-pixel view, a pull down moves from y
		// 5 to 1005 in 20 moves, 16 ms apart.
		float x = ptr.getWidth() / 2f, y = down ? 5 : ptr.getHeight() - 5, step = (down ? 1 : -1) * ptr.getHeight() / 20f;
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 20; i++)
			ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 20 * step, 0));
	}

	/** User 1's newest post with the given text, as the server holds it, or null. */
	static JSONObject newest(String text) throws Exception {
		// Asks for 20 of user 1's posts and returns the first match in the server's order, so a
		// post outside those 20 yields null.
		for (Object p : server("circle/main/mine", "userId", 1, "count", 20).getJSONArray("data"))
			if (text.equals(((JSONObject) p).getString("text")))
				return (JSONObject) p;
		return null;
	}

	/** The screen goes to the background and comes back (another screen over it closed). */
	static void pauseAndResume(Activity activity) {
		Instrumentation ins = InstrumentationRegistry.getInstrumentation();
		// Pausing and then resuming runs whatever the screen does on resume; idling lets the work
		// it posts finish.
		ins.callActivityOnPause(activity);
		ins.callActivityOnResume(activity);
		AppHost.idle();
	}

	/** Lets a second of the main thread's clock pass, so layout passes and animations run. */
	static void frames() {
		// Advances the main looper's clock by one second, running the tasks and animation frames
		// due within it.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Opens a post as the app's route 205002 does (a push or a web page naming the post). */
	static Activity openPost(BaseActivity from, long id) throws Exception {
		// Builds the event a push or a web page would carry: type "in", route 205002 and the post
		// id. The navigator then starts the post screen, which AppHost.next returns.
		EventBean event = new EventBean();
		event.setType("in");
		event.setData("205002");
		event.setDataId(String.valueOf(id));
		AppNavigator.getInstance().handleEvent(from, event, "");
		return AppHost.next(5000);
	}

	static void comment(int userId, long circleId, String text) throws Exception {
		server("circle/main/comment", "userId", userId, "circleId", circleId, "text", text);
	}

	/** Answers the shown confirmation dialog with "确定". */
	static void confirm() {
		SimpleAlertDialog d = (SimpleAlertDialog) ShadowDialog.getLatestDialog();
		("确定".equals(d.getRightButton().getText().toString()) ? d.getRightButton() : d.getLeftButton()).performClick();
	}

	/** Uploads a picture as the app's uploader does; returns its address. */
	static String upload(File f) throws Exception {
		// Builds the form the uploader reads, with a token fetched from the server and a key made
		// unique by the nanosecond clock. The returned address is the image host prefix followed
		// by the key from the upload's reply.
		org.json.JSONObject form = new org.json.JSONObject();
		form.put("url", "http://img.appserver.example/");
		form.put("path", f.getAbsolutePath());
		form.put("token", server("user/identification/getqiniutoken").getString("data"));
		form.put("key", "circle_" + System.nanoTime() + ".jpg");
		return "http://img.appserver.example/" + JSON.parseObject(TokenHttpHelper.uploadFile(form)).getString("key");
	}

	/** Logs the user in (password 123456) and opens the campus tab. */
	static BaseActivity campus(String account) throws Exception {
		// Every test account shares the password 123456.
		return (BaseActivity) AppHost.startTab(AppHost.login(account, "123456"), "campus");
	}

	/** The intent of the next screen the app asks for (waiting for it). */
	static Intent nextIntent(long ms) throws Exception {
		// Polls AppHost.nextIntent until it gives a non-null intent, and fails after ms
		// milliseconds.
		final Intent[] found = new Intent[1];
		AppHost.waitUntil(ms, new Callable<Boolean>() {
			public Boolean call() {
				found[0] = AppHost.nextIntent();
				return found[0] != null;
			}
		});
		return found[0];
	}
}
