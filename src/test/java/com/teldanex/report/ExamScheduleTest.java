/*
 * Runs the exam-schedule plugin for one account: choose zone, college and class, search, and check
 * that the result screen lists the server's two exams. choose is shared by the three pickers; each
 * picker's list comes from the server before the picker can open. The search button stays disabled
 * until all three are set, so the calls run in order.
 */
package com.teldanex.report;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.exam.ExamScheduleActivity;
import com.teldanex.activity.school.exam.ExamScheduleResultActivity;
import com.teldanex.view.dialog.RequestListDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamScheduleTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void theChosenZoneCollegeAndClassGoToTheResultWhichShowsTheServersExams() throws Exception {
		Activity exam = Report.plugin("13800001401", "考试安排");
		assertTrue(exam instanceof ExamScheduleActivity);
		choose(exam, R.id.tv_schoolzone, "2024年9月");
		choose(exam, R.id.tv_college, "2024年9月");
		// Search is still disabled while the class is unset.
		assertFalse(exam.findViewById(R.id.btn_search).isEnabled());
		choose(exam, R.id.tv_class, "2024年9月");
		exam.findViewById(R.id.btn_search).performClick();
		Intent query = AppHost.nextIntent();
		// The chosen class reaches the result screen as classId 2.
		assertEquals(2, query.getIntExtra("classId", 0));

		ExamScheduleResultActivity result = (ExamScheduleResultActivity) AppHost.startIntent(query);
		// The result screen shows the chosen zone as well.
		assertEquals("2024年9月", Report.text(result, R.id.tv_schoolzone));
		assertEquals(Arrays.asList(Arrays.asList("2025-01-06 09:00-11:00", "高等数学", "一教101"),
				Arrays.asList("2025-01-08 14:00-16:00", "大学英语", "二教203")), Report.waitRows((ListView) result.findViewById(R.id.gv_result), 2));
	}

	/** Taps the field until its picker opens (its list loads first), then the row with the name. */
	static void choose(final Activity exam, final int field, String name) throws Exception {
		// The click is repeated on every poll, because a tap made before the list has loaded opens
		// no picker.
		AppHost.waitUntil(15000, () -> {
			exam.findViewById(field).performClick();
			return ShadowDialog.getLatestDialog() instanceof RequestListDialog && ShadowDialog.getLatestDialog().isShowing();
		});
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
		// Lets the dialog's list finish binding before one of its rows is tapped.
		AppHost.idle();
		Report.tapRow(list, name);
		// The field shows the chosen name once the row is tapped.
		assertEquals(name, Report.text(exam, field));
	}
}
