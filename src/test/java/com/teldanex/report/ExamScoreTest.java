/*
 * Robolectric tests of the score plug-in's two exam queries, driven through the real screens
 * against the running server. Each test logs in with Report.plugin, opens a row of the score menu
 * through open, types into the request screen, and then waits with AppHost.waitUntil for replies,
 * toasts or the next activity. Report.captcha reads each picture code back from the server log,
 * keyed by the code bean's state, so a test can send a wrong code on purpose and then the right
 * one. The asserted names and scores come from the server's data for account 13800000001.
 */
package com.teldanex.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.report.CetRequestActivity;
import com.teldanex.activity.school.report.CetResultActivity;
import com.teldanex.activity.school.report.NcreRequestActivity;
import com.teldanex.activity.school.report.SubjectActivity;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.AppConstants;
import com.teldanex.view.dialog.ValidCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamScoreTest {

	/**
	 * Runs once per class before any test builds an activity, so every request in the tests finds
	 * the server up.
	 */
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The score menu's row of that name; returns the screen it opens. */
	static Activity open(String row) throws Exception {
		Activity menu = Report.plugin("13800000001", "成绩");
		ListView list = (ListView) menu.findViewById(android.R.id.list);
		// The menu loads its rows from the server, and tapRow only searches laid-out children, so
		// all four rows must be shown before a tap can find its entry.
		Report.waitRows(list, 4);
		// tapRow returns the intent the row asked for, and startIntent builds that screen so the
		// caller gets the activity itself.
		return AppHost.startIntent(Report.tapRow(list, row));
	}

	@Test
	public void cetByIdCardTakesTwoPictureCodesThenShowsTheScoreAndSharesItAsAnImage() throws Exception {
		CetRequestActivity cet = (CetRequestActivity) open("四六级");
		// The exam date and the user's name both come from a server reply, so the test waits for
		// the date before it reads either.
		AppHost.waitUntil(15000, () -> "2024年12月成绩查询".equals(Report.text(cet, R.id.cet_request_date)));
		assertEquals("张三", Report.text(cet, R.id.report_name));
		// Switching to ID-card mode makes the picture-code row visible. In exam-card mode the
		// second test searches without any code.
		cet.findViewById(R.id.report_identity).performClick();
		assertEquals(View.VISIBLE, cet.findViewById(R.id.report_valid_layout).getVisibility());
		((EditText) cet.findViewById(R.id.report_account)).setText("110101200301011234");

		// The image view's tag is set to the code bean once the picture loads, and the bean's
		// state is the key that the server log uses for the code.
		ValidCodeBean code = (ValidCodeBean) Report.waitTag(cet.findViewById(R.id.report_valid_image));
		((EditText) cet.findViewById(R.id.report_valid)).setText("0000".equals(Report.captcha(code.getState())) ? "1111" : "0000");
		// The code sent is certain to differ from the logged one: 1111 if the real code is 0000,
		// otherwise 0000. The server therefore rejects it.
		cet.findViewById(R.id.report_search).performClick();
		Report.waitToast("验证码错误");
		// A rejection makes the screen fetch a new picture. Waiting for a different state keeps
		// the next lookup from reading the old code.
		AppHost.waitUntil(15000, () -> !((ValidCodeBean) cet.findViewById(R.id.report_valid_image).getTag()).getState().equals(code.getState()));
		ValidCodeBean again = (ValidCodeBean) cet.findViewById(R.id.report_valid_image).getTag();
		((EditText) cet.findViewById(R.id.report_valid)).setText(Report.captcha(again.getState()));
		cet.findViewById(R.id.report_search).performClick();

		// the score site asks one more code, for the exam card the ID card led to
		ValidCodeDialog second = Report.dialog(ValidCodeDialog.class);
		// By the time the second dialog shows, the screen has already replaced the ID number with
		// the exam card number it found and has hidden its own code row.
		assertEquals("110011241100101", Report.text(cet, R.id.report_account));
		assertEquals(View.GONE, cet.findViewById(R.id.report_valid_layout).getVisibility());
		// This dialog's bean is looked up by its URL, not its state. captcha drops everything up
		// to state=, so both forms find the same log line.
		ScoreTest.enter(second, Report.captcha(((ValidCodeBean) second.findViewById(R.id.dialog_iamge).getTag()).getUrl()));
		Activity result = AppHost.next(15000);
		assertTrue(result instanceof CetResultActivity);
		// A found score starts the result screen and finishes the request screen, so the form is
		// not left underneath.
		assertTrue(cet.isFinishing());
		List<String> shown = AppHost.texts(result);
		// The name, exam, date, total and the three section scores must all be among the shown
		// texts, and the encouragement line must be absent for this score.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "英语四级", "2024年6月", "520",
				"听力:", "180", "阅读:", "190", "写作与翻译:", "150")));
		assertFalse(shown.contains("很遗憾,再接再厉吧！"));

		// The share text ends with a link held in AppConstants, which a later server reply fills.
		// Sharing before it is set would leave the link out.
		AppHost.waitUntil(15000, () -> !AppConstants.RECOMMEND_ADDRESS.isEmpty());
		result.findViewById(R.id.report_share).performClick();
		// Sharing goes through a chooser. The actual share intent is its EXTRA_INTENT, which
		// carries the subject, the text and a stream URI to a non-empty image file.
		Intent chooser = AppHost.nextIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("我的英语四六级考试成绩", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" http://yx.appserver.example:83/find/findhome.html"));
		assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
	}

	@Test
	public void cetByExamCardFindsTheScoreOrSaysNothingWasFoundAndTheMenuThenOpensTheKeptResult() throws Exception {
		CetRequestActivity cet = (CetRequestActivity) open("四六级");
		((EditText) cet.findViewById(R.id.report_account)).setText("110011241100199");
		cet.findViewById(R.id.report_search).performClick();
		// An exam card the server does not know gives a not-found toast and keeps the form open,
		// so the same screen can retry with the known card.
		Report.waitToast("没有找到你需要的数据，请稍后重试!");
		((EditText) cet.findViewById(R.id.report_account)).setText("110011241100101");
		cet.findViewById(R.id.report_search).performClick();
		// In exam-card mode no picture code is asked: one tap goes straight to the result screen.
		Activity result = AppHost.next(15000);
		assertTrue(AppHost.texts(result).contains("520"));

		// Once a score has been found, opening the menu again sends the 四六级 row straight to the
		// result screen with the English type instead of the form.
		Activity menu = Report.plugin("13800000001", "成绩");
		ListView list = (ListView) menu.findViewById(android.R.id.list);
		Report.waitRows(list, 4);
		Intent kept = Report.tapRow(list, "四六级");
		assertEquals(CetResultActivity.class.getName(), kept.getComponent().getClassName());
		assertEquals(CetResultActivity.TYPE_ENGLISH, kept.getIntExtra("type", 0));
	}

	@Test
	public void ncreQueryTakesDateProvinceSubjectAndCodeAndShowsTheScore() throws Exception {
		NcreRequestActivity ncre = (NcreRequestActivity) open("计算机等级");
		ListView choices = (ListView) ncre.findViewById(android.R.id.list);
		// The three choice rows come from the server. Date and province arrive filled, and the
		// subject starts as the placeholder 请选择.
		AppHost.waitUntil(15000, () -> Report.rows(choices).equals(Arrays.asList(Arrays.asList("考试时间", "2024年9月"),
				Arrays.asList("报考省份", "四川"), Arrays.asList("考试科目", "请选择"))));

		// NcreRequestActivity.subjects is a static list filled by a server reply, so the subject
		// row is tapped only after it has content.
		AppHost.waitUntil(15000, () -> !NcreRequestActivity.subjects.isEmpty());
		Intent pick = Report.tapRow(choices, "考试科目");
		SubjectActivity subject = (SubjectActivity) AppHost.startIntent(pick);
		ExpandableListView subjects = (ExpandableListView) subject.findViewById(android.R.id.list);
		// Groups start collapsed. The Java row exists as a view only after its group is expanded
		// and idle has laid it out.
		subjects.expandGroup(0);
		AppHost.idle();
		Report.tapRow(subjects, "Java");
		assertTrue(subject.isFinishing());
		// Picking a child finishes the picker. returnResult hands its result to the request
		// screen, whose third row then shows the choice.
		Report.returnResult(ncre, subject);
		assertEquals(Arrays.asList("考试科目", "Java"), Report.rows(choices).get(2));

		((EditText) ncre.findViewById(R.id.report_account)).setText("351699241200101");
		// Here the code is fetched once and must be right the first time.
		ValidCodeBean code = (ValidCodeBean) Report.waitTag(ncre.findViewById(R.id.report_valid_image));
		((EditText) ncre.findViewById(R.id.report_valid)).setText(Report.captcha(code.getState()));
		ncre.findViewById(R.id.report_search).performClick();
		Activity result = AppHost.next(15000);
		// Computer exam scores reuse CetResultActivity, which shows this exam's own title.
		assertTrue(result instanceof CetResultActivity);
		List<String> shown = AppHost.texts(result);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("计算机等级考试成绩", "张三", "二级Java语言程序设计", "2024年9月", "75")));
	}

	@Test
	public void ncreWithoutASubjectAsksForOneAndTheSubjectScreenKeepsNoChoice() throws Exception {
		NcreRequestActivity ncre = (NcreRequestActivity) open("计算机等级");
		ListView choices = (ListView) ncre.findViewById(android.R.id.list);
		// The wait ends only when date and province are filled and the subject list is loaded,
		// which leaves the subject as the single missing choice.
		AppHost.waitUntil(15000, () -> !NcreRequestActivity.subjects.isEmpty() && Report.rows(choices).size() == 3
				&& !Report.rows(choices).get(0).contains("请选择") && !Report.rows(choices).get(1).contains("请选择"));
		((EditText) ncre.findViewById(R.id.report_account)).setText("351699241200101");
		ncre.findViewById(R.id.report_search).performClick();
		// The toast is read with no waiting, so the missing-subject check answers at once, before
		// any request.
		assertEquals("请选择考试科目", Report.toast());

		SubjectActivity subject = (SubjectActivity) AppHost.startIntent(Report.tapRow(choices, "考试科目"));
		// Confirming with nothing picked neither finishes the picker nor sets a result, so the
		// request screen's subject row keeps its placeholder.
		subject.findViewById(R.id.subject_ok).performClick();
		assertFalse(subject.isFinishing());
		assertNull(Shadows.shadowOf(subject).getResultIntent());
		assertEquals(Arrays.asList("考试科目", "请选择"), Report.rows(choices).get(2));
	}
}
