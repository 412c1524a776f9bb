/*
 * Checks what the timetable draws and where its taps lead, for users made on the server with a set
 * term start. blocks and block find the drawn course views. Each view is tagged with its
 * CourseTimeBean, and the other tests use them too. The week shown is worked out from the term
 * start; the title's popup picks another week. Tapping a clash asks which course to open, tapping
 * a course opens its details, and an empty cell tapped twice opens the add form.
 */
package com.teldanex.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseAddActivity;
import com.teldanex.activity.school.course.CourseBgActivity;
import com.teldanex.activity.school.course.CourseDetailActivity;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.MapBean;
import com.teldanex.view.dialog.MapListDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The course blocks drawn on the timetable. */
	static ViewGroup blocks(CourseActivity course) {
		// Every child of this group is one course block, tagged with its CourseTimeBean.
		return (ViewGroup) course.findViewById(R.id.course_layout_right);
	}

	static View block(CourseActivity course, String name) {
		// The first block whose tag has the given course name is returned. Every child must carry
		// a CourseTimeBean tag.
		ViewGroup g = blocks(course);
		for (int i = 0; i < g.getChildCount(); i++)
			if (name.equals(((CourseTimeBean) g.getChildAt(i).getTag()).getCourseName()))
				return g.getChildAt(i);
		// A missing block fails with the course name, not with a null.
		throw new AssertionError(name + " not drawn");
	}

	@Test
	public void weekShowsTheServerCoursesOfTheWeekAndOpensDetailsAndAdd() throws Exception {
		// term began on the Monday two weeks ago: this is week 3
		Calendar open = Calendar.getInstance();
		open.add(Calendar.DATE, -14);
		String[] u = Course.newUser(1, 2, "schoolOpen", new SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.US).format(open.getTime()));
		// Arguments follow weeks, day, begin, end and classroom. This course is Tuesday sections
		// 3-4 in weeks 1 to 4.
		Course.addCourse(u[1], "操作系统", "赵老师", "1,2,3,4", 2, 3, 4, "C301");
		// Week 5 only, so it is not drawn in week 3.
		Course.addCourse(u[1], "编译原理", "钱老师", "5", 4, 1, 2, "C402");
		// Tuesday 4-5 in week 3 overlaps the course above at section 4, which makes a clash.
		Course.addCourse(u[1], "计算机网络", "李老师", "3", 2, 4, 5, "C303");

		final CourseActivity course = (CourseActivity) Course.plugin(u[0], "课程表");
		Course.waitText(blocks(course), "操作系统");
		assertEquals("第3周(本周)", Course.text(course, R.id.commont_head_title));
		assertFalse(Course.shows(blocks(course), "编译原理"));
		// two courses at one time: the tap asks which one
		block(course, "操作系统").performClick();
		ListView both = (ListView) Course.dialog(MapListDialog.class).findViewById(android.R.id.list);
		assertEquals(2, both.getAdapter().getCount());
		assertEquals("地点:C303", ((MapBean) both.getAdapter().getItem(1)).getValue());
		// Item 1 is the second course, and its details open with that course id.
		both.performItemClick(null, 1, 1);
		assertEquals(((CourseTimeBean) block(course, "计算机网络").getTag()).getCourseId(),
				Course.opened(CourseDetailActivity.class).getIntExtra("id", 0));
		// the week header shows the dates of this week, today marked
		Calendar monday = (Calendar) open.clone();
		// (DAY_OF_WEEK + 5) % 7 is the number of days since Monday: Sunday (1) gives 6 and Monday
		// (2) gives 0. For a Wednesday start, 14 - 2 = 12 days later is this week's Monday.
		monday.add(Calendar.DATE, 14 - (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7);
		// Child 0 of the header is not a day, so child 1 is Monday, shown as its day of month over
		// the weekday.
		assertEquals(monday.get(Calendar.DAY_OF_MONTH) + "\n周一", AppHost.texts(course.findViewById(R.id.course_layout_week)).get(1));

		// another week from the picker under the title
		course.findViewById(R.id.commont_head_title).performClick();
		ListView weeks = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_listview);
		// Position 4 is week 5; no "(本周)" mark is added, since this is not the current week.
		weeks.performItemClick(null, 4, 4);
		assertEquals("第5周", Course.text(course, R.id.commont_head_title));
		assertTrue(Course.shows(blocks(course), "编译原理"));
		assertFalse(Course.shows(blocks(course), "操作系统"));
		// Week 6 has no course, so nothing is drawn and a toast says so.
		weeks.performItemClick(null, 5, 5);
		assertEquals(0, blocks(course).getChildCount());
		assertEquals("本周无课程", Course.toast());

		// a course opens its details
		weeks.performItemClick(null, 4, 4);
		block(course, "编译原理").performClick();
		CourseDetailActivity detail = Course.next(CourseDetailActivity.class);
		assertEquals("编译原理", Course.text(detail, R.id.course_detail_name));
		assertTrue(Course.shows(detail.findViewById(R.id.course_detail_list), "地点：C402"));
		assertEquals("编辑", Course.text(detail, R.id.commont_head_func_t));

		// an empty cell tapped twice opens the add form
		GridView grid = (GridView) course.findViewById(R.id.course_grid);
		// The first tap on cell 20 only selects it, with no screen started.
		grid.performItemClick(null, 20, 20);
		assertEquals(null, AppHost.nextIntent());
		grid.performItemClick(null, 20, 20);
		Course.opened(CourseAddActivity.class);
	}

	@Test
	public void backgroundChosenFromTheSkinsIsShownBehindTheTimetable() throws Exception {
		CourseActivity course = (CourseActivity) Course.plugin(Course.newUser(1, 2)[0], "课程表");
		course.findViewById(R.id.commont_head_func0).performClick();
		CourseBgActivity skins = Course.next(CourseBgActivity.class);
		GridView grid = (GridView) skins.findViewById(R.id.syllabus_bg_gridview);
		// Item 2 is the third skin, which is bg_syllabus3.
		grid.performItemClick(null, 2, 2);
		skins.findViewById(R.id.commont_head_back).performClick();
		// Robolectric does not deliver activity results itself, so the skin screen's result is
		// handed to the timetable by hand.
		Shadows.shadowOf(course).receiveResult(skins.getIntent(), Shadows.shadowOf(skins).getResultCode(), null);
		assertEquals(R.drawable.bg_syllabus3, Shadows.shadowOf(((ImageView) course.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());
	}
}
