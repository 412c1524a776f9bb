/*
 * Helpers the activity tests use to read and act on Robolectric screens. They find pages, rows and
 * popup items by the texts they show, wait for texts and toasts by polling through
 * AppHost.waitUntil, and drive the scan screen from start to result. Before rows are read, lists
 * are laid out at a fixed 720 by 20000 pixels, so rows the list would otherwise keep off screen
 * are inflated too. toast clears Robolectric's toast record once it has matched, and scan clears
 * it before delivering a code, so each later wait needs a new toast.
 */
package com.teldanex.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.utils.quickmark.CameraManager;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** What the campus activity tests read from and do on the screens. */
final class Screens {
	private Screens() {
	}

	/** The page fragment of a ViewPager screen at the tab index ("position" argument), or the n-th of a class. */
	static Fragment page(FragmentActivity a, int index) {
		// Matches the "position" argument. Fragments with no arguments, or without that key (read
		// as -1), are skipped, and a missing page fails the test.
		for (Fragment f : a.getSupportFragmentManager().getFragments())
			if (f.getArguments() != null && f.getArguments().getInt("position", -1) == index)
				return f;
		throw new AssertionError("no page " + index);
	}

	/** The texts under the view, with its lists laid out tall enough to show all their rows. */
	static String text(View root) {
		// Lists are stretched first; without this, only the rows that fit their current height
		// would have views to read texts from.
		stretch(root);
		return AppHost.texts(root).toString();
	}

	private static void stretch(View v) {
		// Only visible ListViews are laid out, and their children aren't walked, because the
		// layout itself creates the row views. Every other view group is searched recursively.
		if (v instanceof ListView && v.getVisibility() == View.VISIBLE)
			layout(v);
		else if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				stretch(((android.view.ViewGroup) v).getChildAt(i));
	}

	/** Waits until the texts under the view contain (or, with present false, lack) the text. */
	static void await(final View root, final String text, final boolean present) throws Exception {
		try {
			// Polls for up to 15 seconds. A timeout's AssertionError is replaced by one naming the
			// text and the screen's current texts, so failures are readable.
			AppHost.waitUntil(15000, new Callable<Boolean>() {
				public Boolean call() {
					return text(root).contains(text) == present;
				}
			});
		} catch (AssertionError e) {
			throw new AssertionError((present ? "missing " : "still there ") + text + " in " + text(root));
		}
	}

	static void await(View root, String text) throws Exception {
		await(root, text, true);
	}

	static void await(Activity a, String text) throws Exception {
		await(a.getWindow().getDecorView(), text, true);
	}

	/** Waits for a toast with the text; it is then taken, so the next wait needs a new toast. */
	static void toast(final String text) throws Exception {
		try {
			AppHost.waitUntil(15000, new Callable<Boolean>() {
				public Boolean call() {
					return text.equals(ShadowToast.getTextOfLatestToast());
				}
			});
		} catch (AssertionError e) {
			throw new AssertionError("toast " + text + " not shown; last: " + ShadowToast.getTextOfLatestToast());
		}
		// Dropping the matched toast keeps a later wait from matching the same one again.
		ShadowToast.reset();
	}

	/** Taps the row of a pull-to-refresh list whose texts contain the text. */
	static void tapRow(PullToRefreshListView list, String text) throws Exception {
		ListView lv = list.getRefreshableView();
		layout(lv);
		// Only child views that exist after layout are searched. The adapter position is the first
		// visible position plus the child index; for example, child 2 with first visible position
		// 5 is item 7.
		for (int i = 0; i < lv.getChildCount(); i++) {
			View row = lv.getChildAt(i);
			if (text(row).contains(text)) {
				int pos = lv.getFirstVisiblePosition() + i;
				lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
				return;
			}
		}
		throw new AssertionError("no row " + text + " in " + text(lv));
	}

	/** The row view of a list whose texts contain the text. */
	static View row(PullToRefreshListView list, String text) {
		ListView lv = list.getRefreshableView();
		layout(lv);
		for (int i = 0; i < lv.getChildCount(); i++)
			if (text(lv.getChildAt(i)).contains(text))
				return lv.getChildAt(i);
		throw new AssertionError("no row " + text + " in " + text(lv));
	}

	/**
	 * Exact specs of 720 wide by 20000 tall make the list inflate rows for all of the items in the
	 * tests' data.
	 */
	static void layout(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 720, 20000);
	}

	/** Taps the item of the popup list shown last. */
	static void tapPopupItem(String title) {
		// Item views are built straight from the adapter, so an item is found even if the popup
		// was never laid out. The click passes the index as both position and id.
		PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView lv = (ListView) p.getContentView().findViewById(R.id.pop_listview);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View v = lv.getAdapter().getView(i, null, lv);
			if (text(v).contains(title)) {
				lv.performItemClick(v, i, i);
				return;
			}
		}
		throw new AssertionError("no popup item " + title);
	}

	/**
	 * Scans the text with the capture screen the host just asked for (its camera opened as the surface
	 * would) and hands its result back to the host.
	 */
	static void scan(Activity host, String text) throws Exception {
		// Waits for the intent the host fired to start the capture screen; the one-slot array lets
		// the callable hand that intent out.
		final Intent[] started = new Intent[1];
		AppHost.waitUntil(5000, new Callable<Boolean>() {
			public Boolean call() {
				return (started[0] = AppHost.nextIntent()) != null;
			}
		});
		// the phone is on silent: the host's JVM can't open the beep's file descriptor (java.io is closed to it)
		((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MipcaActivityCapture capture = (MipcaActivityCapture) AppHost.startIntent(started[0]);
		// Calling surfaceCreated opens the camera the way a real preview surface would, so
		// CameraManager is ready to take a delivered code.
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		ShadowToast.reset();
		// deliver returns false when nothing is waiting for a code, and that fails the scan here.
		if (!CameraManager.get().deliver(text))
			throw new AssertionError("the scanner is not waiting");
		AppHost.idle();
		// The capture screen's result code and intent are handed to the host together with the
		// request intent, as a returning screen would deliver them; idling afterwards lets the
		// host's handling of the result run.
		ShadowActivity result = Shadows.shadowOf(capture);
		Shadows.shadowOf(host).receiveResult(started[0], result.getResultCode(), result.getResultIntent());
		AppHost.idle();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static List<String> texts(Dialog d) {
		return AppHost.texts(d.getWindow().getDecorView());
	}
}
