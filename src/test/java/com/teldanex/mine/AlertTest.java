/*
 * Drives the countdown reminder screens through the UI and reads the server's stored list back
 * after each change. The tests cover three paths: adding a countdown with the date wheel, the
 * refusal toasts of the add screen, and editing or deleting a countdown by swiping its row.
 * scrollWheel and swipeLeft build raw MotionEvent sequences and dispatch them one at a time,
 * calling AppHost.idle after each so the view reacts as it would to a finger. OtherUserTest also
 * uses swipeLeft.
 */
package com.teldanex.mine;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.home.AlertAddActivity;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.view.picker.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/**
	 * Reads the user's reminders straight from the server, so the checks do not depend on what the
	 * app shows.
	 */
	private static JSONArray serverList(String userId) throws Exception {
		return Mine.call("course/remind/TGlzdA", "userId", userId).getJSONArray("data");
	}

	/** Picks the date on the add screen's picker: the year wheel moved by the rows. */
	private static void pickYear(AlertAddActivity add, int rows) {
		// The tap opens the picker as a dialog. getLatestDialog must return that picker, so
		// nothing else may show a dialog in between.
		add.findViewById(R.id.alert_add_date).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		// Only the first wheel moves, so the other wheels keep their starting values.
		scrollWheel((WheelView) picker.findViewById(R.id.wheel1), rows);
		// The right button confirms the pick; without this tap the date field is not filled.
		picker.findViewById(R.id.dialog_right).performClick();
	}

	@Test
	public void countdownAddedWithTheDateWheelShowsInTheListAndOnHome() throws Exception {
		String[] u = Mine.newUser(1, 2);
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login(u[0]), "home");
		assertEquals("点击添加倒计时提醒", Mine.text(home, R.id.home_alert));
		home.findViewById(R.id.home_alert).performClick();
		AlertActivity list = (AlertActivity) AppHost.next(5000);
		list.findViewById(R.id.commont_head_func).performClick();
		AlertAddActivity add = (AlertAddActivity) AppHost.next(5000);
		Mine.type(add, R.id.alert_add_name, "期末考试");
		Mine.type(add, R.id.alert_add_address, "教学楼");
		// One row forward gives the same month and day one year ahead. The expected text is
		// therefore built from a Calendar moved by one year.
		pickYear(add, 1);
		Calendar next = Calendar.getInstance();
		next.add(Calendar.YEAR, 1);
		// %<t reuses the same Calendar for every field, giving a yyyy-MM-dd text with zero-padded
		// month and day. Locale.US keeps the digits ASCII.
		String date = String.format(Locale.US, "%tY-%<tm-%<td", next);
		assertEquals(date, Mine.text(add, R.id.alert_add_date));

		add.findViewById(R.id.alert_add_submit).performClick();
		// The add screen is waited on until it finishes before the server list is read.
		AppHost.waitUntil(10000, add::isFinishing);
		// A fresh user has no other reminders, so index 0 is the one just added.
		JSONObject saved = serverList(u[1]).getJSONObject(0);
		assertEquals("期末考试", saved.getString("content"));
		assertEquals(date, saved.getString("time"));
		assertEquals("教学楼", saved.getString("place"));

		// back on the list and then on home, the new countdown shows
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
		Mine.waitText(10000, list.findViewById(R.id.alert_listview), "期末考试");
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
		// Home now names the new countdown instead of the prompt text it showed with no reminders.
		assertTrue(Mine.text(home, R.id.home_alert).startsWith("离期末考试还有"));
	}

	@Test
	public void addingRefusesAnEmptyOrLongNameAndAPastDate() throws Exception {
		// This test uses a seeded account, and nothing gets saved because every submit is refused.
		Mine.login("13800000001");
		AlertAddActivity add = AppHost.start(AlertAddActivity.class);
		View submit = add.findViewById(R.id.alert_add_submit);
		// The checks come in a fixed order: empty name, long name, missing date, past date. Each
		// step fixes the previous fault so the next toast can show.
		submit.performClick();
		assertEquals("请输入名称", Mine.toast());
		// This name has eleven characters, one over the limit the toast names.
		Mine.type(add, R.id.alert_add_name, "一二三四五六七八九十一");
		submit.performClick();
		assertEquals("名称最长10个字", Mine.toast());
		Mine.type(add, R.id.alert_add_name, "考试");
		submit.performClick();
		assertEquals("请输入日期", Mine.toast());
		// Moving the year wheel back one row gives a date one year in the past.
		pickYear(add, -1);
		submit.performClick();
		assertEquals("日期不能小于当前日期", Mine.toast());
		// After all the refusals the screen must still be open.
		assertFalse(add.isFinishing());
	}

	@Test
	public void countdownIsEditedAndDeletedBySwipingItsRow() throws Exception {
		String[] u = Mine.newUser(1, 2);
		// Seeds a far-future reminder directly on the server, so it is already there when the list
		// loads.
		Mine.call("course/remind/YWRk", "userId", u[1], "content", "四级考试", "time", "2031-06-15", "place", "");
		HomeActivity home = (HomeActivity) AppHost.startTab(Mine.login(u[0]), "home");
		home.findViewById(R.id.home_alert).performClick();
		AlertActivity list = (AlertActivity) AppHost.next(5000);
		final ListView lv = (ListView) list.findViewById(R.id.alert_listview);
		Mine.waitText(10000, lv, "四级考试");

		swipeLeft(lv, 0);
		// The swipe opens the row by two delete_action_len widths, making room for both the modify
		// and delete buttons.
		assertEquals(2 * list.getResources().getDimensionPixelSize(R.dimen.delete_action_len), lv.getChildAt(0).getScrollX());
		lv.getChildAt(0).findViewById(R.id.item_alert_modify).performClick();
		AlertAddActivity edit = (AlertAddActivity) AppHost.next(5000);
		// The edit screen is filled from the stored record, date included.
		assertEquals("2031-06-15", Mine.text(edit, R.id.alert_add_date));
		Mine.type(edit, R.id.alert_add_name, "六级考试");
		edit.findViewById(R.id.alert_add_submit).performClick();
		AppHost.waitUntil(10000, edit::isFinishing);
		// Editing changes the existing record rather than adding a second one.
		assertEquals("六级考试", serverList(u[1]).getJSONObject(0).getString("content"));

		InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
		Mine.waitText(10000, lv, "六级考试");
		swipeLeft(lv, 0);
		lv.getChildAt(0).findViewById(R.id.item_alert_del).performClick();
		// Deleting asks for confirmation, and Mine.confirm taps the dialog's confirm button.
		Mine.confirm();
		// The row is gone only after the server call returns, so the test waits on the adapter's
		// count.
		AppHost.waitUntil(10000, () -> lv.getAdapter().getCount() == 0);
		assertEquals(0, serverList(u[1]).size());
	}

	/** Drags the wheel by whole rows (positive: up, to the following items) and lets go. */
	static void scrollWheel(WheelView wheel, int rows) {
		// The starting row is kept so that the final assertion checks the exact number of rows
		// moved.
		int before = wheel.getCurrentItem();
		// One row is taken as twice textSize. For example, with textSize 20 and rows 1 the finger
		// moves 40 px up; a negative rows value moves it down.
		float y = 200, dy = rows * wheel.textSize * 2;
		long t = SystemClock.uptimeMillis();
		// Every event shares the down time t while its own time steps forward. The last move and
		// the up repeat the final position a second apart, so the finger rests before it lifts.
		touch(wheel, MotionEvent.ACTION_DOWN, 50, y, t, t);
		touch(wheel, MotionEvent.ACTION_MOVE, 50, y - dy / 2, t, t + 300);
		touch(wheel, MotionEvent.ACTION_MOVE, 50, y - dy, t, t + 600);
		touch(wheel, MotionEvent.ACTION_MOVE, 50, y - dy, t, t + 1600);
		touch(wheel, MotionEvent.ACTION_UP, 50, y - dy, t, t + 2600);
		// Fails unless the wheel settled exactly rows items away from where it started.
		assertEquals(before + rows, wheel.getCurrentItem());
	}

	/** Swipes the row of the list to the left, as a finger does. */
	static void swipeLeft(ListView list, int position) {
		// getChildAt takes an index among visible rows, so the adapter position is offset by the
		// first visible one.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		// The finger starts 20 px from the right edge at the row's vertical middle and drags half
		// the list width to the left. For example, with a width of 480 it moves from x 460 to x
		// 220.
		float x = list.getWidth() - 20, y = row.getTop() + row.getHeight() / 2f, w = list.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		touch(list, MotionEvent.ACTION_DOWN, x, y, t, t);
		// A short 30 px move comes before the long one, as a real drag begins.
		touch(list, MotionEvent.ACTION_MOVE, x - 30, y, t, t + 50);
		touch(list, MotionEvent.ACTION_MOVE, x - w, y, t, t + 100);
		touch(list, MotionEvent.ACTION_UP, x - w, y, t, t + 150);
	}

	/**
	 * The event is taken from the pool and recycled after dispatch, and idling lets the view
	 * finish reacting before the next event.
	 */
	private static void touch(View v, int action, float x, float y, long down, long at) {
		MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		AppHost.idle();
	}
}
