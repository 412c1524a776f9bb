/*
 * Covers joining a club from the applicant's side. The tests apply from club 1's detail screen,
 * apply to club 2 with labels, and check that an unverified user is stopped. Accounts are switched
 * mid-test with AppHost.login, so the applicant acts first and the teacher second. Results are
 * confirmed through server queries or the applicant's own home grid, and home screens are closed
 * after each test.
 */
package com.teldanex.org;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.LabelActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.view.dialog.AuthDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgApplyTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@After
	public void closeHomes() {
		// Runs after every test so that home screens opened through Org.home do not carry over
		// into the next test.
		Org.closeHomes();
	}

	/** Done when: a user applies to a seeded club, its manager passes it, the user sees it among "my clubs". */
	@Test
	public void appliedUserPassedByTheManagerSeesTheClubAmongMyClubs() throws Exception {
		String[] user = Org.newUser(1, 0);
		AppHost.login(user[0], "123456");
		TextView join = (TextView) Org.detail(1).findViewById(R.id.tv_right);
		// The header reads 申请加入 before applying and should change to 已申请 afterwards.
		assertEquals("申请加入", join.getText().toString());
		join.performClick();
		// Waits rather than asserts, because the label does not change the instant the button is
		// clicked.
		Org.waitText(join, "已申请");

		AppHost.login(Org.TEACHER, "123456");
		Org.detail(1).findViewById(R.id.tv_manager).performClick();
		Activity manager = AppHost.next(10000);
		assertTrue(manager instanceof OrgApplyManagerActivity);
		ListView rows = Org.list(manager, R.id.lv_apply);
		Org.waitFor(rows.getAdapter(), user[1]);
		Org.row(rows, user[1]).findViewById(R.id.ll_pass).performClick();
		Org.waitToast("操作成功");

		// The applicant's home, opened with user[0], lists club 1 as 摄影协会 once the manager has
		// passed the application.
		GridView mine = (GridView) Org.home(user[0]).findViewById(R.id.gv_org_mine);
		Org.waitFor(mine.getAdapter(), "摄影协会");
	}

	@Test
	public void applyingToAClubWithLabelsSendsTheLabelsPicked() throws Exception {
		String[] user = Org.newUser(1, 0);
		AppHost.login(user[0], "123456");
		OrgDetailActivity3 detail = Org.detail(2);
		detail.findViewById(R.id.tv_right).performClick();
		Activity labels = AppHost.next(10000);
		assertTrue(labels instanceof LabelActivity);
		ListView list = (ListView) labels.findViewById(R.id.lv_lable);
		// Reads the label's id from the adapter item before tapping it, so the server query below
		// can filter on it.
		String art = ((JSONObject) list.getAdapter().getItem(Org.position(list.getAdapter(), "文艺"))).getString("id");
		Org.row(list, "文艺").findViewById(R.id.cb_lable).performClick();
		labels.findViewById(R.id.btn_confirm).performClick();
		// Confirming finishes the label screen at once; the detail screen, which waits for 已申请
		// below, only completes the application after it gets the result.
		assertTrue(labels.isFinishing());
		Org.returnResult(detail, labels);
		Org.waitText(detail.findViewById(R.id.tv_right), "已申请");
		// selected 0 and label art ask for club 2's applicants that are not yet screened and carry
		// this label; rows 1000 keeps the new user on the single page fetched.
		JSONArray tagged = Org.club("ClubApplyList", "clubId", 2, "selected", 0, "label", art, "rows", 1000)
				.getJSONObject("data").getJSONArray("list");
		assertNotNull(Org.find(tagged, "userId", user[1]));
	}

	@Test
	public void unverifiedUserIsAskedToVerifyInsteadOfApplying() throws Exception {
		// The first argument is 0 here where other tests pass 1; this test treats that account as
		// unverified.
		String[] user = Org.newUser(0, 0);
		AppHost.login(user[0], "123456");
		Org.detail(1).findViewById(R.id.tv_right).performClick();
		assertTrue(Org.dialog() instanceof AuthDialog);
		// Gives any request time to reach the server before asserting that no application was
		// recorded.
		AppHost.runFor(1000);
		assertNull(Org.find(Org.applicants(1, 0), "userId", user[1]));
	}
}
