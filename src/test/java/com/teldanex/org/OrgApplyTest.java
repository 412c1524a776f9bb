package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.LabelActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.view.dialog.AuthDialog;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgApplyTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** Done when: a user applies to a seeded club, its manager passes it, the user sees it among "my clubs". */
	@Test
	public void appliedUserPassedByTheManagerSeesTheClubAmongMyClubs() throws Exception {
		final String[] user = Org.newUser(1, 0);
		AppHost.login(user[0], "123456");
		final OrgDetailActivity3 detail = Org.detail(1);
		final TextView right = (TextView) detail.findViewById(R.id.tv_right);
		assertEquals("申请加入", right.getText().toString());
		right.performClick();
		Org.waitText(right, "已申请");

		AppHost.login(Org.TEACHER, "123456");
		Activity club = Org.detail(1);
		club.findViewById(R.id.tv_manager).performClick();
		Activity manager = AppHost.next(10000);
		assertTrue(manager instanceof OrgApplyManagerActivity);
		ListView rows = ((PullToRefreshListView) manager.findViewById(R.id.lv_apply)).getRefreshableView();
		Org.waitFor(rows.getAdapter(), user[1]);
		ListAdapter a = rows.getAdapter();
		a.getView(Org.position(a, user[1]), null, rows).findViewById(R.id.ll_pass).performClick();
		Org.waitToast("操作成功");

		Activity home = Org.home(user[0]);
		GridView mine = (GridView) home.findViewById(R.id.gv_org_mine);
		Org.waitFor(mine.getAdapter(), "摄影协会");
	}

	@Test
	public void applyingToAClubWithLabelsSendsTheLabelsPicked() throws Exception {
		final String[] user = Org.newUser(1, 0);
		AppHost.login(user[0], "123456");
		OrgDetailActivity3 detail = Org.detail(2);
		detail.findViewById(R.id.tv_right).performClick();
		Activity labels = AppHost.next(10000);
		assertTrue(labels instanceof LabelActivity);
		ListView list = (ListView) labels.findViewById(R.id.lv_lable);
		int art = Org.position(list.getAdapter(), "文艺");
		final String labelId = ((org.json.JSONObject) list.getAdapter().getItem(art)).getString("id");
		list.getAdapter().getView(art, null, list).findViewById(R.id.cb_lable).performClick();
		labels.findViewById(R.id.btn_confirm).performClick();
		assertTrue(labels.isFinishing());
		Shadows.shadowOf(detail).receiveResult(labels.getIntent(), Shadows.shadowOf(labels).getResultCode(), Shadows.shadowOf(labels).getResultIntent());
		Org.waitText(detail.findViewById(R.id.tv_right), "已申请");
		org.json.JSONArray tagged = Org.club("ClubApplyList", "clubId", 2, "selected", 0, "label", labelId, "rows", 1000)
				.getJSONObject("data").getJSONArray("list");
		assertTrue(Org.find(tagged, "userId", user[1]) != null);
	}

	@Test
	public void unverifiedUserIsAskedToVerifyInsteadOfApplying() throws Exception {
		String[] user = Org.newUser(0, 0);
		AppHost.login(user[0], "123456");
		OrgDetailActivity3 detail = Org.detail(1);
		detail.findViewById(R.id.tv_right).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof AuthDialog);
		AppHost.runFor(1000);
		assertTrue(Org.find(Org.applicants(1, 0), "userId", user[1]) == null);
	}
}
