/*
 * Opens the timetable for a seeded teacher whose school supplies the timetable as a picture. With
 * no table, a menu offers the picture; the picture screen then loads the image, stores it locally
 * and shows the lucky draw over it. Choosing the picture in settings makes the timetable entry
 * open the picture screen from then on. The draw fields are static in AppConstants and are reset
 * after the test.
 */
package com.teldanex.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseImageActivity;
import com.teldanex.activity.school.course.CourseSettingActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.view.CheckSwitchButton;
import com.teldanex.view.dialog.MapListDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The seeded teacher 13800001302, whose school supplies timetables as pictures; the school runs a lucky draw. */
@RunWith(RobolectricTestRunner.class)
public class ImageTimetableTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@After
	public void noDraw() {
		// These fields are static and outlive the test, so a later test would otherwise still see
		// a draw.
		AppConstants.CONDUCT_ID = 0; // the app keeps the draw for its whole run
		AppConstants.CONDUCT_IMAGE = "";
	}

	@Test
	public void pictureTimetableIsShownWithTheLuckyDrawAndChosenAsTheTimetable() throws Exception {
		HomeActivity home = Course.home("13800001302");
		CourseActivity course = (CourseActivity) Course.tap(home, "课程表");
		MapListDialog menu = Course.dialog(MapListDialog.class);
		ListView options = (ListView) menu.findViewById(android.R.id.list);
		// With no table data the timetable opens this menu instead of a grid, with two options.
		assertEquals("无课表数据？你可以", ((android.widget.TextView) menu.findViewById(android.R.id.title)).getText().toString());
		assertEquals(2, options.getAdapter().getCount());
		assertTrue(Course.shows(options, "查看图片课表"));
		// Item 0 is the picture timetable option.
		options.performItemClick(null, 0, 0);

		final CourseImageActivity image = Course.next(CourseImageActivity.class);
		// The image loads asynchronously, so the test waits up to 10 s before checking the prompt
		// and the store.
		AppHost.waitUntil(10000, () -> ((ImageView) image.findViewById(R.id.image)).getDrawable() != null);
		assertTrue(Course.dialogMessage().startsWith("图片课表看起来不爽？"));
		// The loaded picture is kept in the local store under the "syllabus" key.
		assertNotNull(Course.app().getDatabase().getDefaultContent("syllabus"));

		// the lucky draw comes over the screen once its picture is loaded; its icon opens the draw
		final View draw = image.findViewById(R.id.lucky_icon);
		// The icon's parent becomes visible only when the draw picture is ready.
		AppHost.waitUntil(10000, () -> ((View) draw.getParent()).getVisibility() == View.VISIBLE);
		draw.performClick();
		// The draw page is opened in HtmlActivity with the draw id 1 in its query.
		assertTrue(Course.opened(HtmlActivity.class).getStringExtra("url").endsWith("/lucky/lucky.html?conductId=1&"));
		image.findViewById(R.id.lucky_close).performClick();
		// Closing hides the whole parent, icon included.
		assertEquals(View.GONE, ((View) draw.getParent()).getVisibility());

		// chosen in the settings, the picture is what the timetable plug-in opens
		image.findViewById(R.id.commont_head_func).performClick();
		CourseSettingActivity settings = Course.next(CourseSettingActivity.class);
		// Import from the teaching system and from contacts are hidden for this school.
		assertEquals(View.GONE, settings.findViewById(R.id.course_import_edu).getVisibility());
		assertEquals(View.GONE, settings.findViewById(R.id.course_import_contacts).getVisibility());
		((CheckSwitchButton) settings.findViewById(R.id.course_setting_showmsg)).performClick();
		Course.opened(CourseImageActivity.class);
		assertTrue(Course.tap(home, "课程表") instanceof CourseImageActivity);
	}
}
