/*
 * Imports the timetable from the teaching system for a seeded student whose school asks for a
 * picture code. enterCode waits for a fresh code picture and types the right code (from
 * Course.captcha) or a given wrong one. It returns the picture's state so that the next call can
 * wait for a newer one. Imported courses go to the local store only, and a table already on the
 * phone means no code is asked on the next open.
 */
package com.teldanex.course;

import android.os.Looper;
import android.view.View;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseSettingActivity;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.view.dialog.SimpleAlertDialog;
import com.teldanex.view.dialog.ValidCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Import from the teaching system: the seeded student 13800001301 of a school whose import asks for a picture code. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** Types the code the new picture shows (or a wrong one) into the code dialog and confirms; returns its state. */
	static String enterCode(String previousState, String wrong) throws Exception {
		// The dialog's image carries a ValidCodeBean tag once the code picture is loaded.
		final ValidCodeDialog d = Course.dialog(ValidCodeDialog.class);
		final View image = d.findViewById(R.id.dialog_iamge);
		// Waiting for a state other than previousState makes sure the code is read from the new
		// picture after a refusal. Passing "" accepts the first picture.
		AppHost.waitUntil(10000, () -> image.getTag() != null && !((ValidCodeBean) image.getTag()).getState().equals(previousState));
		String state = ((ValidCodeBean) image.getTag()).getState();
		// The code field is reached through the window's decor view.
		Course.type(d.getWindow().getDecorView(), R.id.dialog_code, wrong != null ? wrong : Course.captcha(state));
		d.findViewById(R.id.dialog_right).performClick();
		return state;
	}

	@Test
	public void timetableComesFromTheTeachingSystemOnceThePictureCodeIsRight() throws Exception {
		HomeActivity home = Course.home("13800001301");
		CourseActivity course = (CourseActivity) Course.tap(home, "课程表");
		// no table on the server: the import asks for the code; a wrong one is refused and asked again
		String state = enterCode("", "abcd");
		Course.waitToast("验证码错误");
		enterCode(state, null);
		Course.waitText(TimetableTest.blocks(course), "高等数学");
		assertTrue(AppHost.texts(TimetableTest.blocks(course)).containsAll(java.util.Arrays.asList("A203", "大学英语", "B105")));
		// Three time rows are stored on the phone, while the server still has none.
		assertEquals(3, Course.app().getDatabase().countCourses(1301));
		assertEquals(0, Course.serverCourses(1301).size());
		// opened again, the table comes from the phone (the server still has none)
		CourseActivity again = (CourseActivity) Course.tap(home, "课程表");
		// The table is drawn half a second after opening, so the main looper is run one second
		// ahead.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // it draws half a second later
		Course.waitText(TimetableTest.blocks(again), "大学英语");
		// The local table is used, so no code dialog is shown this time.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void settingsImportAfterTheCodeAndClearAllEmptiesTheTable() throws Exception {
		CourseActivity course = (CourseActivity) Course.plugin("13800001301", "课程表");
		// Opening with no table asks for the code; dialog_left closes the dialog without
		// importing.
		Course.dialog(ValidCodeDialog.class).findViewById(R.id.dialog_left).performClick();
		course.findViewById(R.id.commont_head_func).performClick();
		CourseSettingActivity settings = Course.next(CourseSettingActivity.class);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.course_import_edu).getVisibility());

		settings.findViewById(R.id.course_import_edu).performClick();
		// The import from settings also asks for the code, starting from a new picture.
		enterCode("", null);
		Course.waitToast("导入成功");
		Course.resume(course);
		assertTrue(Course.shows(TimetableTest.blocks(course), "高等数学"));

		// importing again would replace the table: asked first
		settings = AppHost.start(CourseSettingActivity.class);
		settings.findViewById(R.id.course_import_edu).performClick();
		// With a table present, a second import warns that it will empty the current table.
		assertEquals("从教务系统导入, 将清空现有课表, 是否继续?", Course.dialogMessage());
		Course.dialog(SimpleAlertDialog.class).findViewById(R.id.dialog_left).performClick();
		// Declining the question stops the import before any code is asked.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ValidCodeDialog);

		settings.findViewById(R.id.course_clear).performClick();
		// Clearing runs only after the confirmation, and empties the local store.
		Course.confirm();
		Course.waitToast("清空成功!");
		assertEquals(0, Course.app().getDatabase().countCourses(1301));
		Course.resume(course);
		assertEquals(0, TimetableTest.blocks(course).getChildCount());
	}
}
