/*
 * Tests the free-classroom search for a seeded student of school 1: picking a date, reading each
 * room's period marks, the per-room detail dialog, and switching the date and building on the
 * result screen. The helper first() finds a weekday in the date spinner, and row() renders one
 * result row into its texts. Each change of date or building reloads the room list asynchronously,
 * so every check after one waits on the adapter.
 */
package com.teldanex.course;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Spinner;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.classroom.ClassRoomActivity;
import com.teldanex.activity.school.classroom.ClassRoomResultActivity;
import com.teldanex.bean.MapBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Free classrooms of school 1 for the seeded student: 第一教学楼 (101: a class on Mondays in
 * periods 1-2, lent out in 5-6; 102) and 第二教学楼 (201).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomTest {

	@BeforeClass
	public static void server() throws Exception {
		// Runs once before any test, because the search reads classrooms from the server.
		AppHost.ensureServer();
	}

	/** The position of the first date of the list on that weekday (e.g. "周一"). */
	static int first(Spinner dates, String weekday) {
		// Scans the date spinner for the first entry whose key ends with the weekday. It throws
		// AssertionError carrying the weekday when no date matches.
		for (int i = 0; i < dates.getAdapter().getCount(); i++)
			if (((MapBean) dates.getAdapter().getItem(i)).getKey().endsWith(weekday))
				return i;
		throw new AssertionError(weekday);
	}

	/**
	 * Renders row i through the adapter's getView with no view to reuse and returns all its texts
	 * in order: the room number, the seat count, then one mark per period.
	 */
	static java.util.List<String> row(ListView list, int i) {
		return AppHost.texts(list.getAdapter().getView(i, null, list));
	}

	@Test
	public void freeRoomsOfADateAndBuildingWithEachRoomsPeriods() throws Exception {
		ClassRoomActivity search = (ClassRoomActivity) Course.plugin("13800000001", "空教室");
		final Spinner dates = (Spinner) search.findViewById(R.id.classroom_search_date);
		final Spinner buildings = (Spinner) search.findViewById(R.id.classroom_search_building);
		// The building spinner fills in only after its request returns; there are two buildings.
		AppHost.waitUntil(10000, () -> buildings.getAdapter().getCount() == 2);
		int monday = first(dates, "周一");
		dates.setSelection(monday);
		search.findViewById(R.id.classroom_search).performClick();

		// Starts the result screen that the search asked for, failing if the requested screen is
		// of another class.
		ClassRoomResultActivity result = Course.next(ClassRoomResultActivity.class);
		MapBean day = (MapBean) dates.getAdapter().getItem(monday);
		assertEquals("第一教学楼", Course.text(result, R.id.commont_head_title));
		assertEquals("周一", Course.text(result, R.id.classroom_week).trim());
		final ListView rooms = (ListView) result.findViewById(R.id.classroom_listview);
		AppHost.waitUntil(10000, () -> rooms.getAdapter().getCount() == 2);
		// The thirteen texts are the room, the seats and eleven periods. In room 101, periods 1-2
		// read 课 (class) and 5-6 read 占 (lent); room 102 is 空 (free) throughout.
		assertEquals(Arrays.asList("101", "120座位", "课", "课", "空", "空", "占", "占", "空", "空", "空", "空", "空"), row(rooms, 0));
		assertEquals(Arrays.asList("102", "60座位", "空", "空", "空", "空", "空", "空", "空", "空", "空", "空", "空"), row(rooms, 1));

		// a room's periods, named
		rooms.performItemClick(null, 0, 0);
		Dialog info = ShadowDialog.getLatestDialog();
		// The dialog names the eleven periods in order, then lists the room, the seats, the date
		// key and the building.
		assertEquals(Arrays.asList("有课", "有课", "空闲", "空闲", "占用", "占用", "空闲", "空闲", "空闲", "空闲", "空闲", "101", "(120座位)", day.getKey(), "第一教学楼"),
				AppHost.texts(info.getWindow().getDecorView()));
		info.dismiss();

		// another date: the Monday class is not held on Tuesday
		result.findViewById(R.id.classroom_date_layout).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, monday + 1, monday + 1);
		assertEquals("周二", Course.text(result, R.id.classroom_week).trim());
		// Index 2 of row 0 is room 101's first period, which is free on Tuesday.
		AppHost.waitUntil(10000, () -> rooms.getAdapter().getCount() == 2 && "空".equals(row(rooms, 0).get(2)));

		// another building
		result.findViewById(R.id.commont_head_title).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, 1, 1);
		assertEquals("第二教学楼", Course.text(result, R.id.commont_head_title));
		// The second building has a single room.
		AppHost.waitUntil(10000, () -> rooms.getAdapter().getCount() == 1);
		assertEquals("201", row(rooms, 0).get(0));
	}
}
