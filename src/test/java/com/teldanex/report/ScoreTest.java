/*
 * Robolectric tests of the score menu and the school transcript screens. The account chosen
 * decides the menu: 13800000001 gets four entries, while the other two list only the school entry,
 * which opens either the code-protected transcript or the transcript images. enter and waitNewCode
 * drive the picture-code dialog and are shared with ExamScoreTest.
 */
package com.teldanex.report;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.school.report.CetRequestActivity;
import com.teldanex.activity.school.report.ReportActivity;
import com.teldanex.activity.school.report.ReportImageActivity;
import com.teldanex.activity.school.report.ReportListActivity;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.view.dialog.ValidCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void scoreMenuListsTheEduEntryAndTheSchoolsEntriesAndOpensThem() throws Exception {
		Activity menu = Report.plugin("13800000001", "成绩");
		assertTrue(menu instanceof ReportListActivity);
		ListView list = (ListView) menu.findViewById(android.R.id.list);
		// Rows come in the server's order, one text per row.
		assertEquals(Arrays.asList(Arrays.asList("教务成绩"), Arrays.asList("四六级"), Arrays.asList("计算机等级"), Arrays.asList("期末成绩")),
				Report.waitRows(list, 4));

		assertEquals(ReportActivity.class.getName(), Report.tapRow(list, "教务成绩").getComponent().getClassName());
		assertEquals(CetRequestActivity.class.getName(), Report.tapRow(list, "四六级").getComponent().getClassName());
		// The feedback button opens a chat with userId "0" rather than a menu entry.
		menu.findViewById(R.id.report_feedback).performClick();
		Intent chat = AppHost.nextIntent();
		assertEquals(MessageChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("0", chat.getStringExtra("userId"));
	}

	@Test
	public void transcriptAsksForThePictureCodeThenShowsSemestersFailedCoursesAndGradePoint() throws Exception {
		Activity menu = Report.plugin("13800001401", "成绩");
		ListView list = (ListView) menu.findViewById(android.R.id.list);
		assertEquals(Arrays.asList(Arrays.asList("教务成绩")), Report.waitRows(list, 1));
		ReportActivity report = (ReportActivity) AppHost.startIntent(Report.tapRow(list, "教务成绩"));

		// For this account the transcript first asks for a picture code in a dialog.
		ValidCodeDialog code = Report.dialog(ValidCodeDialog.class);
		ValidCodeBean first = (ValidCodeBean) Report.waitTag(code.findViewById(R.id.dialog_iamge));
		// Sends a code that is certain to be wrong: 1111 if the logged code is 0000, otherwise
		// 0000.
		enter(code, "0000".equals(Report.captcha(first.getState())) ? "1111" : "0000");
		Report.waitToast("验证码错误");
		// The failed code replaces the picture, so waitNewCode waits for a new state before the
		// right code is looked up.
		ValidCodeBean second = waitNewCode(code, first);
		enter(code, Report.captcha(second.getState()));

		final ExpandableListView semesters = (ExpandableListView) report.findViewById(R.id.report_listview1);
		// Two semester groups are expected. The radio labels count all 4 courses and the 2 failed
		// ones.
		AppHost.waitUntil(15000, () -> semesters.getExpandableListAdapter().getGroupCount() == 2);
		assertEquals("全部科目(4)", Report.text(report, R.id.radio0));
		assertEquals("挂科(2)", Report.text(report, R.id.radio1));
		assertEquals("7", Report.text(report, R.id.report_point));
		assertEquals("2.04", Report.text(report, R.id.report_gradepoint));
		semesters.expandGroup(0);
		AppHost.idle();
		List<String> shown = AppHost.texts(semesters);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("大一上学期", "高等数学", "大学英语", "大一下学期")));

		// The failed radio switches to the second list. Both of its groups are expanded so that
		// every course in it is laid out for texts.
		report.findViewById(R.id.radio1).performClick();
		ExpandableListView failed = (ExpandableListView) report.findViewById(R.id.report_listview2);
		failed.expandGroup(0);
		failed.expandGroup(1);
		AppHost.idle();
		List<String> failedShown = AppHost.texts(failed);
		assertTrue(failedShown.toString(), failedShown.containsAll(Arrays.asList("大学英语", "体育")) && !failedShown.contains("高等数学"));
	}

	@Test
	public void transcriptImagesListTheSemestersAndOpenTheImage() throws Exception {
		Activity menu = Report.plugin("13800001402", "成绩");
		ListView list = (ListView) menu.findViewById(android.R.id.list);
		Report.waitRows(list, 1);
		Activity images = AppHost.startIntent(Report.tapRow(list, "教务成绩"));
		assertTrue(images instanceof ReportImageActivity);
		ListView semesters = (ListView) images.findViewById(R.id.listview);
		assertEquals(Arrays.asList(Arrays.asList("大一下学期"), Arrays.asList("大一上学期")), Report.waitRows(semesters, 2));
		Intent browse = Report.tapRow(semesters, "大一上学期");
		assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
		// The extras are checked as text, so the test only needs the picture URL with state 0 and
		// page 1 to appear somewhere among them.
		assertTrue(browse.getExtras().toString(), browse.getExtras().toString().contains("captcha?state=0&page=1"));
	}

	/**
	 * Types the code, presses the dialog's right button, and idles so the submit's posted work
	 * runs.
	 */
	static void enter(ValidCodeDialog dialog, String code) {
		((android.widget.EditText) dialog.findViewById(R.id.dialog_code)).setText(code);
		dialog.findViewById(R.id.dialog_right).performClick();
		AppHost.idle();
	}

	static ValidCodeBean waitNewCode(final ValidCodeDialog dialog, final ValidCodeBean old) throws Exception {
		// The dialog must still be showing and its image must hold a bean whose state differs from
		// the old one. That bean is returned.
		AppHost.waitUntil(15000, () -> dialog.isShowing() && dialog.findViewById(R.id.dialog_iamge).getTag() instanceof ValidCodeBean
				&& !((ValidCodeBean) dialog.findViewById(R.id.dialog_iamge).getTag()).getState().equals(old.getState()));
		return (ValidCodeBean) dialog.findViewById(R.id.dialog_iamge).getTag();
	}
}
