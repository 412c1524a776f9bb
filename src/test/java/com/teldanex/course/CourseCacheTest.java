/*
 * Checks the local store's course table and timetable skin directly, with no screens involved.
 * Courses are built from JSON and saved under user 99. They are then read back by week, by course
 * and by clash, deleted by course and by user, and replaced by a second save. A skin is saved
 * twice and read once, and a default content entry is written and read by key. countCourses counts
 * stored time rows, not courses: math's two times plus english's one give 3.
 */
package com.teldanex.course;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppHost;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.SyllabusSkinBean;
import com.teldanex.cache.LocalDataStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The course table and the timetable skin of the local store, as the timetable screens write and read them. */
@RunWith(RobolectricTestRunner.class)
public class CourseCacheTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	static CourseBean course(int id, String name, String times) {
		CourseBean c = JSON.parseObject("{\"id\":" + id + ",\"courseName\":\"" + name + "\",\"teacherName\":\"王老师\",\"remarks\":\"r\",\"courseTime\":" + times + "}", CourseBean.class);
		// The colour is not part of the JSON, so it is set here to be checked through the joined
		// row.
		c.setColor("76AAF2");
		return c;
	}

	@Test
	public void coursesAreReadBackByWeekCourseAndClashAndTheSkinIsKeptOncePerUser() throws Exception {
		AppHost.login("13800001301", "123456");
		LocalDataStore db = Course.app().getDatabase();
		CourseBean math = course(7, "高数", "[{\"id\":71,\"day\":3,\"begin\":3,\"end\":4,\"weeks\":\"2\",\"classroom\":\"A2\"},"
				+ "{\"id\":72,\"day\":1,\"begin\":1,\"end\":2,\"weeks\":\"1,3,13\",\"classroom\":\"A1\"}]");
		CourseBean english = course(8, "英语", "[{\"id\":81,\"day\":1,\"begin\":2,\"end\":3,\"weeks\":\"13\",\"classroom\":\"B1\"}]");
		CourseBean bad = course(9, "体育", "[{\"id\":91,\"day\":2,\"begin\":1,\"end\":1,\"weeks\":\"1-16\",\"classroom\":\"C\"}]");
		db.saveCourses(Arrays.asList(math, english, bad), 99);
		assertEquals(3, db.countCourses(99)); // weeks not as "1,2,3" are not stored

		// week 3 is not week 13
		List<CourseTimeBean> week3 = db.getCourseTimesByUserWeek(99, 3);
		// Only time 72 lists week 3 among "1,3,13". Time 81's "13" is not matched as week 3, so
		// weeks are compared as whole numbers.
		assertEquals(1, week3.size());
		CourseTimeBean t = week3.get(0);
		// A time row carries its own id, day and sections, plus the course id and the owner's id
		// from the save.
		assertEquals(Arrays.asList(72, 7, 1, 1, 2, 99), Arrays.asList(t.getId(), t.getCourseId(), t.getDay(), t.getBegin(), t.getEnd(), t.getUserId()));
		assertEquals(Arrays.asList("1,3,13", "A1", "高数", "王老师", "r", "76AAF2"),
				Arrays.asList(t.getWeeks(), t.getClassroom(), t.getCourseName(), t.getTeacherName(), t.getRemarks(), t.getColor()));
		// Week 13 holds time 72 and time 81. The "1-16" range of time 91 does not count as week
		// 13.
		assertEquals(2, db.getCourseTimesByUserWeek(99, 13).size());
		// Rows are keyed by user, so user 98 sees none of user 99's times.
		assertEquals(0, db.getCourseTimesByUserWeek(98, 13).size());
		// sections 1-2 and 2-3 of Monday clash in week 13, not in week 1
		assertEquals(2, db.findConflictingCourseTimes(99, t, 13).size());
		assertEquals(1, db.findConflictingCourseTimes(99, t, 1).size());
		// all times of a course, by day
		List<CourseTimeBean> times = db.getCourseTimesByCourse(7);
		// Time 71 (day 3) was saved before time 72 (day 1), yet comes back second, so rows are
		// ordered by day.
		assertEquals(Arrays.asList(1, 3), Arrays.asList(times.get(0).getDay(), times.get(1).getDay()));

		db.deleteCourseByCourseId(7);
		// Deleting course 7 removes both of its time rows, 3 - 2 = 1.
		assertEquals(1, db.countCourses(99));
		db.saveCourses(Arrays.asList(math), 99); // replaces the user's table
		// English was not in the second save, yet its times are gone, so a save drops every
		// earlier row of that user.
		assertEquals(0, db.getCourseTimesByCourse(8).size());
		db.deleteCoursesByUser(99);
		assertEquals(0, db.countCourses(99));

		SyllabusSkinBean skin = new SyllabusSkinBean();
		skin.setType(1);
		skin.setData("4");
		// Type 1 and type 0 skins are saved one after the other; reading back gives only the later
		// one, so one skin is kept.
		db.saveSyllabusSkin(skin);
		skin.setType(0);
		skin.setData("aGVsbG8=");
		db.saveSyllabusSkin(skin);
		SyllabusSkinBean back = db.getSyllabusSkin();
		assertEquals(0, back.getType());
		assertEquals("aGVsbG8=", back.getData());
		// Default content is stored under a key; the picture timetable uses the same "syllabus"
		// key.
		db.saveDefaultContent("syllabus", "aW1n");
		assertEquals("aW1n", db.getDefaultContent("syllabus"));
	}
}
