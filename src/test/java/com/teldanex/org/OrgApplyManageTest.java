/*
 * Drives the club applicant-management screens of clubs 1 and 2 as the teacher account against the
 * server. Each test seeds applications with direct Org.club calls, logs in, opens a manager screen
 * and waits for the applicant's row to load. It then acts on that row and polls the server, not
 * the list, to confirm the outcome. The second test follows one applicant through label filtering,
 * first screening, the interview notice and final acceptance, and these steps must run in that
 * order: each tab only lists applicants that the previous stage moved on.
 */
package com.teldanex.org;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.FistFilterActivity;
import com.teldanex.activity.school.org.LabelActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity2;
import com.teldanex.view.HorizontalListView;
import com.teldanex.view.MyEditView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgApplyManageTest {

	/**
	 * Runs once before any test; every test below calls the server that AppHost provides.
	 */
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void batchRefuseInTheClubManagerRefusesTheChecked() throws Exception {
		// The other tests log in with user[0] and match rows and records by user[1], the userId.
		String[] user = Org.newUser(1, 0);
		// Seeds the application straight through the server, so the manager list has a pending row
		// when it opens.
		Org.club("ClubApply", "clubId", 1, "userId", user[1]);
		AppHost.login(Org.TEACHER, "123456");
		Activity manager = Org.start(OrgApplyManagerActivity.class, 1);
		ListView rows = Org.list(manager, R.id.lv_apply);
		// The adapter fills asynchronously, so the row must be listed before anything is clicked
		// on it.
		Org.waitFor(rows.getAdapter(), user[1]);
		// tv_right puts the list in batch mode, which exposes the cb_checked boxes used on the
		// next line.
		manager.findViewById(R.id.tv_right).performClick();
		Org.row(rows, user[1]).findViewById(R.id.cb_checked).performClick();
		// the batch bar under the list (the rows have their own buttons)
		Org.outsideLists(manager.getWindow().getDecorView(), R.id.ll_refuse).performClick();
		// Polls until club 1's server record for this applicant reaches the expected values.
		Org.awaitStatus(1, user[1], 0, 3);
	}

	@Test
	public void organisationManagerFiltersByLabelScreensNotifiesAndAccepts() throws Exception {
		// Looks up the id of club 2's label 文艺 so that one applicant can be tagged with it and
		// later matched by the label filter.
		String art = Org.find(Org.club("ClubLabel", "clubId", 2).getJSONArray("data"), "name", "文艺").getString("id");
		final String[] tagged = Org.newUser(1, 0), other = Org.newUser(1, 0);
		Org.club("ClubApply", "clubId", 2, "userId", tagged[1], "labels", art);
		// other carries no label, so it is the row the label filter must drop.
		Org.club("ClubApply", "clubId", 2, "userId", other[1]);
		AppHost.login(Org.TEACHER, "123456");
		Org.detail(2).findViewById(R.id.tv_manager).performClick();
		Activity manager = AppHost.next(10000);
		// Club 2 opens the two-stage manager, unlike club 1 in the first test.
		assertTrue(manager instanceof OrgApplyManagerActivity2);
		assertTrue(AppHost.texts(manager).containsAll(Arrays.asList("初次筛选", "面试通过")));
		final ListView first = Org.list(manager, R.id.lv_first);
		// The match text includes the "userId": key, so the digits only match as that field of the
		// row.
		Org.waitFor(first.getAdapter(), "\"userId\":" + other[1]);

		// the label filter asks the labels of the club
		manager.findViewById(R.id.tv_right).performClick();
		ListView menu = (ListView) Org.popup().getContentView().findViewById(R.id.pop_listview);
		Org.tap(menu, Org.position(menu.getAdapter(), "标签筛选"));
		Activity labels = AppHost.next(10000);
		assertTrue(labels instanceof LabelActivity);
		Org.row((ListView) labels.findViewById(R.id.lv_lable), "文艺").findViewById(R.id.cb_lable).performClick();
		labels.findViewById(R.id.btn_confirm).performClick();
		// The label screen's result has to be handed back to the manager before the filter
		// applies.
		Org.returnResult(manager, labels);
		// Waits for other to disappear first: tagged was already listed before filtering, so
		// checking only for it could pass before the reload.
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return Org.position(first.getAdapter(), "\"userId\":" + other[1]) < 0;
			}
		});
		Org.waitFor(first.getAdapter(), "\"userId\":" + tagged[1]);

		// passes the first screening
		Org.row(first, "\"userId\":" + tagged[1]).findViewById(R.id.ll_pass).performClick();
		// Polls club 2's record for tagged until it shows the first-screening values.
		Org.awaitStatus(2, tagged[1], 1, 1);

		// the interview notice goes to the screened
		final TextView count = (TextView) manager.findViewById(R.id.tv_count);
		// The expected count is read from the server after the pass, so it also includes
		// applicants left behind by earlier tests.
		final String screened = String.valueOf(Org.applicants(2, 1).length());
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return screened.equals(count.getText().toString());
			}
		});
		// ll_bottom opens the interview-notice popup; its horizontal list must include tagged.
		manager.findViewById(R.id.ll_bottom).performClick();
		View notice = Org.popup().getContentView();
		HorizontalListView invited = (HorizontalListView) notice.findViewById(R.id.listview);
		assertTrue(Org.position(invited.getAdapter(), "\"userId\":" + tagged[1]) >= 0);
		notice.findViewById(R.id.ll_message).performClick();
		// ll_message fills the message box with a default text that is expected to name the club,
		// 学生会.
		assertTrue(((MyEditView) notice.findViewById(R.id.edit_message)).getContent().contains("学生会"));
		notice.findViewById(R.id.btn_send).performClick();
		Org.waitToast("发送成功");

		// the second tab lists the screened; passing makes a member
		((ViewPager) manager.findViewById(R.id.vp_apply)).setCurrentItem(1);
		ListView passed = Org.list(manager, R.id.lv_interView);
		Org.waitFor(passed.getAdapter(), tagged[1]);
		Org.row(passed, tagged[1]).findViewById(R.id.ll_pass).performClick();
		// The pass button raises a confirmation, which Org.confirm accepts.
		Org.confirm();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Acceptance is checked on the server: tagged's role in club 2 becoming 3 is what
				// this test treats as membership.
				return Org.club("ClubContent", "clubId", 2, "userId", tagged[1]).getJSONObject("data").getInt("role") == 3;
			}
		});
	}

	@Test
	public void firstScreeningManagerRefusesAScreenedApplicant() throws Exception {
		String[] user = Org.newUser(1, 0);
		Org.club("ClubApply", "clubId", 2, "userId", user[1]);
		// Marks the applicant with selected 1 through ClubApplyManage, so it already sits on the
		// first-screening list without going through the UI.
		Org.club("ClubApplyManage", "clubId", 2, "userId", user[1], "selected", 1);
		AppHost.login(Org.TEACHER, "123456");
		Activity filter = Org.start(FistFilterActivity.class, 2);
		ListView rows = Org.list(filter, R.id.lv_apply);
		Org.waitFor(rows.getAdapter(), user[1]);
		// Here each row has its own btn_refuse, and refusing needs a confirmation.
		Org.row(rows, user[1]).findViewById(R.id.btn_refuse).performClick();
		Org.confirm();
		Org.awaitStatus(2, user[1], 0, 3);
	}
}
