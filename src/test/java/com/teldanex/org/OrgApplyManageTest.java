package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.FistFilterActivity;
import com.teldanex.activity.school.org.LabelActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity;
import com.teldanex.activity.school.org.OrgApplyManagerActivity2;
import com.teldanex.view.MyEditView;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgApplyManageTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void batchRefuseInTheClubManagerRefusesTheChecked() throws Exception {
		final String[] user = Org.newUser(1, 0);
		Org.club("ClubApply", "clubId", 1, "userId", user[1]);
		AppHost.login(Org.TEACHER, "123456");
		Activity manager = start(OrgApplyManagerActivity.class, 1);
		ListView rows = list(manager, R.id.lv_apply);
		Org.waitFor(rows.getAdapter(), user[1]);
		manager.findViewById(R.id.tv_right).performClick();
		row(rows, user[1]).findViewById(R.id.cb_checked).performClick();
		// the batch bar under the list (the rows have their own buttons)
		Org.outsideLists(manager.getWindow().getDecorView(), R.id.ll_refuse).performClick();
		awaitStatus(1, user[1], 0, 3);
	}

	@Test
	public void organisationManagerFiltersByLabelScreensNotifiesAndAccepts() throws Exception {
		String art = Org.find(Org.club("ClubLabel", "clubId", 2).getJSONArray("data"), "name", "文艺").getString("id");
		final String[] tagged = Org.newUser(1, 0), other = Org.newUser(1, 0);
		Org.club("ClubApply", "clubId", 2, "userId", tagged[1], "labels", art);
		Org.club("ClubApply", "clubId", 2, "userId", other[1]);
		AppHost.login(Org.TEACHER, "123456");
		Org.detail(2).findViewById(R.id.tv_manager).performClick();
		final Activity manager = AppHost.next(10000);
		assertTrue(manager instanceof OrgApplyManagerActivity2);
		assertTrue(AppHost.texts(manager).containsAll(java.util.Arrays.asList("初次筛选", "面试通过")));
		final ListView first = list(manager, R.id.lv_first);
		Org.waitFor(first.getAdapter(), "\"userId\":" + other[1]);

		// the label filter asks the labels of the club
		manager.findViewById(R.id.tv_right).performClick();
		ListView menu = (ListView) popup().getContentView().findViewById(R.id.pop_listview);
		Org.tap(menu, Org.position(menu.getAdapter(), "标签筛选"));
		Activity labels = AppHost.next(10000);
		assertTrue(labels instanceof LabelActivity);
		ListView lv = (ListView) labels.findViewById(R.id.lv_lable);
		lv.getAdapter().getView(Org.position(lv.getAdapter(), "文艺"), null, lv).findViewById(R.id.cb_lable).performClick();
		labels.findViewById(R.id.btn_confirm).performClick();
		Shadows.shadowOf(manager).receiveResult(labels.getIntent(), Shadows.shadowOf(labels).getResultCode(), Shadows.shadowOf(labels).getResultIntent());
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return Org.position(first.getAdapter(), "\"userId\":" + other[1]) < 0;
			}
		});
		Org.waitFor(first.getAdapter(), "\"userId\":" + tagged[1]);

		// passes the first screening
		row(first, "\"userId\":" + tagged[1]).findViewById(R.id.ll_pass).performClick();
		awaitStatus(2, tagged[1], 1, 1);

		// the interview notice goes to the screened
		final TextView count = (TextView) manager.findViewById(R.id.tv_count);
		final String screened = String.valueOf(Org.applicants(2, 1).length());
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return screened.equals(count.getText().toString());
			}
		});
		manager.findViewById(R.id.ll_bottom).performClick();
		View notice = popup().getContentView();
		com.teldanex.view.HorizontalListView invited = (com.teldanex.view.HorizontalListView) notice.findViewById(R.id.listview);
		assertTrue(Org.position(invited.getAdapter(), "\"userId\":" + tagged[1]) >= 0);
		notice.findViewById(R.id.ll_message).performClick();
		assertTrue(((MyEditView) notice.findViewById(R.id.edit_message)).getContent().contains("学生会"));
		notice.findViewById(R.id.btn_send).performClick();
		Org.waitToast("发送成功");

		// the second tab lists the screened; passing makes a member
		((ViewPager) manager.findViewById(R.id.vp_apply)).setCurrentItem(1);
		ListView passed = list(manager, R.id.lv_interView);
		Org.waitFor(passed.getAdapter(), tagged[1]);
		row(passed, tagged[1]).findViewById(R.id.ll_pass).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Org.find(Org.applicants(2, 1), "userId", tagged[1]) == null
						&& Org.club("ClubContent", "clubId", 2, "userId", tagged[1]).getJSONObject("data").getInt("isjoined") == 0
						&& Org.club("ClubContent", "clubId", 2, "userId", tagged[1]).getJSONObject("data").getInt("role") != 0;
			}
		});
	}

	@Test
	public void firstScreeningManagerRefusesAScreenedApplicant() throws Exception {
		final String[] user = Org.newUser(1, 0);
		Org.club("ClubApply", "clubId", 2, "userId", user[1]);
		Org.club("ClubApplyManage", "clubId", 2, "userId", user[1], "selected", 1);
		AppHost.login(Org.TEACHER, "123456");
		Activity filter = start(FistFilterActivity.class, 2);
		ListView rows = list(filter, R.id.lv_apply);
		Org.waitFor(rows.getAdapter(), user[1]);
		row(rows, user[1]).findViewById(R.id.btn_refuse).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
		awaitStatus(2, user[1], 0, 3);
	}

	private static Activity start(Class<? extends Activity> screen, int clubId) {
		return AppHost.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("clubId", clubId));
	}

	private static ListView list(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	private static View row(ListView list, String text) {
		ListAdapter a = list.getAdapter();
		return a.getView(Org.position(a, text), null, list);
	}

	private static PopupWindow popup() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Waits until the applicant is listed under the managers' list (selected) with that status. */
	private static void awaitStatus(final int clubId, final String userId, final int selected, final int status) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				JSONObject a = Org.find(Org.applicants(clubId, selected), "userId", userId);
				return a != null && a.getInt("selected") == status;
			}
		});
	}
}
