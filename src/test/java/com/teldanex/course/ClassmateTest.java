/*
 * Tests viewing a classmate's timetable and importing it over one's own. Two fresh users are
 * registered in the same random class, and each gets one course on the server. From one's
 * timetable settings the classmate is picked, their table opens, and import clears one's own table
 * after a confirmation. The result is checked on the server, in the local database and on the
 * resumed timetable screen.
 */
package com.teldanex.course;

import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.contacts.ContactsActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClassmateTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void classmateTimetableIsViewedAndImportedIntoOnesOwn() throws Exception {
		// A random class id between 5000 and 104999 makes it very likely that these two users are
		// the only ones in the class, so the contact list holds just the classmate.
		int classId = 5000 + new Random().nextInt(100000);
		// newUser returns {account, userId}; the extra pairs are added to the registration
		// request.
		String[] me = Course.newUser(3, 2, "classGradeId", classId);
		String[] mate = Course.newUser(3, 2, "classGradeId", classId, "name", "孙同学", "firstLetter", "S");
		// The classmate's course runs in weeks 1, 2 and 3 on day 5, in sections 1-2, in room D201.
		Course.addCourse(mate[1], "线性代数", "吴老师", "1,2,3", 5, 1, 2, "D201");

		Course.addCourse(me[1], "大学物理", "郑老师", "1", 1, 1, 2, "E101");

		// the settings of one's timetable offer the classmates
		CourseActivity own = (CourseActivity) Course.plugin(me[0], "课程表");
		// The timetable loads asynchronously, so the wait lasts until one's own course appears in
		// the blocks.
		Course.waitText(TimetableTest.blocks(own), "大学物理");
		own.findViewById(R.id.commont_head_func).performClick();
		CourseSettingActivity settings = Course.next(CourseSettingActivity.class);
		settings.findViewById(R.id.course_import_contacts).performClick();
		ContactsActivity contacts = Course.next(ContactsActivity.class);
		assertEquals("选择同学", Course.text(contacts, R.id.commont_head_title));
		final ListView list = (ListView) contacts.findViewById(R.id.contacts_listview);
		// The list holds one entry, the classmate, and never oneself.
		AppHost.waitUntil(10000, () -> list.getAdapter().getCount() == 1);
		assertTrue(Course.shows(list, "孙同学"));
		list.performItemClick(null, 0, 0);

		CourseActivity theirs = Course.next(CourseActivity.class);
		Course.waitText(TimetableTest.blocks(theirs), "线性代数");
		assertEquals("孙同学的课程表", Course.text(theirs, R.id.course_import_name));
		// importing replaces one's own table, after the question
		theirs.findViewById(R.id.course_import_submit).performClick();
		// Import asks first, warning that one's own table will be cleared.
		assertEquals("导入孙同学的课程表，将清空自己课表，是否继续?", Course.dialogMessage());
		Course.confirm();
		Course.waitToast("导入成功！");
		// After the import both the classmate's table and the contact picker close, which returns
		// the user to their own timetable.
		assertTrue(theirs.isFinishing());
		assertTrue(contacts.isFinishing());

		// On the server one's own course list now holds only the imported course.
		JSONArray mine = Course.serverCourses(me[1]);
		assertEquals(1, mine.size());
		assertEquals("线性代数", mine.getJSONObject(0).getString("courseName"));
		// The local database also holds one course for this user after the import.
		assertEquals(1, Course.app().getDatabase().countCourses(Integer.parseInt(me[1])));
		// Importing copies the course; the classmate keeps theirs.
		assertEquals(1, Course.serverCourses(mate[1]).size());
		// Resuming one's own timetable makes it reload, so it drops the old course and shows the
		// imported one.
		Course.resume(own);
		assertTrue(Course.shows(TimetableTest.blocks(own), "线性代数"));
		assertFalse(Course.shows(TimetableTest.blocks(own), "大学物理"));
	}
}
