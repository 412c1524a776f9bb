/*
 * Drives the course add and edit form in Robolectric against the test server. Each save is then
 * checked on the server and in the local store. pickWeeks and scrollWheel work the week popup and
 * the section wheels. editForm reaches the form again through the timetable and the details
 * screen. A save or delete finishes the form, so tests wait for isFinishing before reading any
 * data.
 */
package com.teldanex.course;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseAddActivity;
import com.teldanex.activity.school.course.CourseDetailActivity;
import com.teldanex.view.dialog.NodePickerDialog;
import com.teldanex.view.picker.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseEditTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The time row of the form. */
	static View row(CourseAddActivity add, int i) {
		// Rows of coursetime_layout are in order: index 0 is the first time row and index 1 the
		// one added by course_add_new.
		return ((LinearLayout) add.findViewById(R.id.coursetime_layout)).getChildAt(i);
	}

	/** Picks weeks in the week popup of the row: a check box (odd/even/all) or single weeks of the grid. */
	static void pickWeeks(View row, int check, int... weeks) {
		row.findViewById(R.id.coursetime_weeks).performClick();
		// The popup is taken as the application's latest one, so this must run right after the
		// click that opens it.
		View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// A check of 0 means no check box is clicked and only single weeks are picked.
		if (check != 0)
			pop.findViewById(check).performClick();
		GridView grid = (GridView) pop.findViewById(R.id.pop_week_gridview);
		for (int w : weeks)
			grid.performItemClick(null, w - 1, w - 1);
		pop.findViewById(R.id.pop_week_submit).performClick();
	}

	@Test
	public void courseIsAddedEditedAndDeletedOnTheTimetable() throws Exception {
		String[] u = Course.newUser(1, 2);
		CourseActivity course = (CourseActivity) Course.plugin(u[0], "课程表");
		// A new user has nothing to import, so the failure toast is awaited before the grid is
		// touched.
		Course.waitToast("导入数据失败：教务系统无数据");
		GridView cells = (GridView) course.findViewById(R.id.course_grid);
		// A single tap on an empty cell opens nothing; the second tap on the same cell opens the
		// add form.
		cells.performItemClick(null, 0, 0);
		cells.performItemClick(null, 0, 0);
		CourseAddActivity add = Course.next(CourseAddActivity.class);
		Course.type(add, R.id.course_add_name, "数据结构");
		Course.type(add, R.id.course_add_teacher, "孙老师");
		pickWeeks(row(add, 0), R.id.pop_week_check1);
		// The first check box gives the odd weeks, so the popup offers weeks up to 25.
		assertEquals("1,3,5,7,9,11,13,15,17,19,21,23,25周", ((TextView) row(add, 0).findViewById(R.id.coursetime_weeks)).getText().toString());
		// sections 3-4: the end wheel follows the start wheel, never stays before it
		row(add, 0).findViewById(R.id.coursetime_node).performClick();
		Dialog nodes = Course.dialog(NodePickerDialog.class);
		WheelView start = (WheelView) nodes.findViewById(R.id.wheel2), end = (WheelView) nodes.findViewById(R.id.wheel3);
		// Wheel items are 0-based: start item 2 is section 3. The end wheel is moved along to item
		// 2 with it, then dragged one row further to item 3, which is section 4.
		scrollWheel(start, 2);
		assertEquals(2, end.getCurrentItem());
		scrollWheel(end, 1);
		nodes.findViewById(R.id.dialog_right).performClick();
		assertTrue(((TextView) row(add, 0).findViewById(R.id.coursetime_node)).getText().toString().endsWith("3-4节"));
		Course.type(row(add, 0), R.id.coursetime_place, "C101");
		// commont_head_func_t is the save button, and it finishes the form once the save is done.
		add.findViewById(R.id.commont_head_func_t).performClick();
		AppHost.waitUntil(10000, add::isFinishing);

		JSONObject saved = Course.serverCourses(u[1]).getJSONObject(0);
		assertEquals("数据结构", saved.getString("courseName"));
		JSONObject t = saved.getJSONArray("courseTime").getJSONObject(0);
		// Day 1 comes from the cell tapped at position 0, and sections 3-4 from the wheels.
		assertEquals(Arrays.asList("1,3,5,7,9,11,13,15,17,19,21,23,25", 1, 3, 4, "C101"),
				Arrays.asList(t.getString("weeks"), t.getIntValue("day"), t.getIntValue("begin"), t.getIntValue("end"), t.getString("classroom")));

		// edit: renamed, a second time in week 2
		CourseAddActivity edit = editForm(course, "数据结构");
		assertEquals("课程编辑", Course.text(edit, R.id.commont_head_title));
		assertEquals("孙老师", Course.text(edit, R.id.course_add_teacher));
		Course.type(edit, R.id.course_add_name, "数据结构与算法");
		edit.findViewById(R.id.course_add_new).performClick();
		// The new row takes week 2 alone, with no check box.
		pickWeeks(row(edit, 1), 0, 2);
		row(edit, 1).findViewById(R.id.coursetime_node).performClick();
		// Confirming the section picker unchanged still fills in the row's sections.
		Course.confirm();
		Course.type(row(edit, 1), R.id.coursetime_place, "C102");
		edit.findViewById(R.id.commont_head_func_t).performClick();
		AppHost.waitUntil(10000, edit::isFinishing);
		saved = Course.serverCourses(u[1]).getJSONObject(0);
		assertEquals("数据结构与算法", saved.getString("courseName"));
		assertEquals(2, saved.getJSONArray("courseTime").size());
		// Two time rows are now stored locally, one for each row of the form.
		assertEquals(2, Course.app().getDatabase().countCourses(Integer.parseInt(u[1])));

		// delete from the edit form, after the question
		edit = editForm(course, "数据结构与算法");
		edit.findViewById(R.id.course_del).performClick();
		assertEquals("确定删除该课程!", Course.dialogMessage());
		// The delete runs only after the question is confirmed.
		Course.confirm();
		AppHost.waitUntil(10000, edit::isFinishing);
		assertEquals(0, Course.serverCourses(u[1]).size());
		assertEquals(0, Course.app().getDatabase().countCourses(Integer.parseInt(u[1])));
		// The timetable redraws on resume, and only then shows that the course is gone.
		Course.resume(course);
		assertEquals(0, TimetableTest.blocks(course).getChildCount());
	}

	/** Back on the timetable, the course's details, then "编辑"; every screen of the way closes on saving. */
	static CourseAddActivity editForm(CourseActivity course, String name) throws Exception {
		// Resuming first makes the timetable draw the saved course, so block can find it by name.
		Course.resume(course);
		TimetableTest.block(course, name).performClick();
		CourseDetailActivity detail = Course.next(CourseDetailActivity.class);
		detail.findViewById(R.id.commont_head_func_t).performClick();
		return Course.next(CourseAddActivity.class);
	}

	@Test
	public void formAsksForEachMissingFieldAndConfirmsAMissingTeacher() throws Exception {
		// Validation needs no server data, so a seeded user opens the form directly.
		AppHost.login("13800000001", "123456");
		CourseAddActivity add = AppHost.start(CourseAddActivity.class);
		View submit = add.findViewById(R.id.commont_head_func_t);
		// Each empty field is reported by toast in a fixed order: name, weeks, sections, then
		// classroom. Only the first gap is reported at each tap.
		submit.performClick();
		assertEquals("请输入课程名", Course.toast());
		Course.type(add, R.id.course_add_name, "体育");
		submit.performClick();
		assertEquals("请选择上课周数", Course.toast());
		pickWeeks(row(add, 0), R.id.pop_week_check3);
		submit.performClick();
		assertEquals("请选择节数", Course.toast());
		row(add, 0).findViewById(R.id.coursetime_node).performClick();
		Course.confirm();
		submit.performClick();
		assertEquals("请输入上课教室", Course.toast());
		Course.type(row(add, 0), R.id.coursetime_place, "操场");
		submit.performClick();
		// A missing teacher does not block the save but asks first; the question is left open, so
		// the form stays.
		assertEquals("教师信息不完整，确定保存?", Course.dialogMessage());
		assertTrue(!add.isFinishing());
	}

	/** Drags the wheel by whole rows (positive: to the following items) and lets go. */
	static void scrollWheel(WheelView wheel, int rows) {
		// One row is taken as twice the wheel's text size. Dragging up (y falls from 200) moves to
		// the following items.
		float dy = rows * wheel.textSize * 2;
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		float[] moved = {0, dy / 2, dy, dy, dy};
		// The last two moves hold still for a second, so the finger lifts with no movement.
		int[] at = {0, 300, 600, 1600, 2600};
		for (int i = 0; i < actions.length; i++) {
			MotionEvent e = MotionEvent.obtain(t, t + at[i], actions[i], 50, 200 - moved[i], 0);
			wheel.dispatchTouchEvent(e);
			e.recycle();
			// Queued main-thread work runs after each event, so the wheel has handled it before
			// the next one.
			AppHost.idle();
		}
	}
}
