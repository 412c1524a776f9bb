/*
 * Runs one scenario end to end against the server AppHost starts. The organiser's account fills in
 * and publishes an activity. A second account joins it from the detail screen and signs in by
 * scanning its code from the list row. The organiser then checks the sign-in counter and passes
 * the pending sign-up on the management screen. Every step waits on visible texts or toasts
 * through Screens, so the steps only work in this order, and the activity id read from the
 * published screen's intent is what the scanned code is built from.
 */
package com.teldanex.act;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivitesActivity2;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An organiser publishes an activity, a participant joins it and signs in by scanning its code, the
 * organiser sees the sign-in and passes the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganiserFlowTest {
	/**
	 * Runs once before any test, so every request the screens send has a server to answer it.
	 */
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/**
	 * Waits until the activity's name shows in the first tab before taking that tab's list, so the
	 * row lookup that follows doesn't race the list's load.
	 */
	static PullToRefreshListView rows(ActivitesActivity2 list, String name) throws Exception {
		View all = ActivityListV2Test.tab(list, 0);
		Screens.await(all, name);
		return (PullToRefreshListView) all.findViewById(R.id.common_listview);
	}

	@Test
	public void publishJoinScanSignInSeeAndAudit() throws Exception {
		String name = Act.name("读书会");
		// Opens the publish form from the organiser's v1 list.
		Activity add = ActivityV1Test.func(ActivityV1Test.list("13800000002"), "发布活动");
		((Spinner) add.findViewById(R.id.activites_add_type)).setSelection(1);
		((Spinner) add.findViewById(R.id.activites_add_range)).setSelection(1);
		((EditText) add.findViewById(R.id.activites_add_title)).setText(name);
		((EditText) add.findViewById(R.id.activites_add_address)).setText("图书馆");
		((EditText) add.findViewById(R.id.activites_add_content)).setText("一起读一本书");
		// Tapping the first time field opens a dialog; its right button confirms the picked time
		// before the head button publishes.
		add.findViewById(R.id.activites_add_time1).performClick();
		Screens.dialog().findViewById(R.id.dialog_right).performClick();
		add.findViewById(R.id.commont_head_func_t).performClick();
		// Publishing starts the new activity's detail screen; its intent carries the activity id
		// under "id", read with 0 as the fallback.
		Activity published = AppHost.next(15000);
		Screens.await(published, name);
		int id = published.getIntent().getIntExtra("id", 0);

		// the participant joins in the detail and scans the code the organiser shows
		ActivityV1Test.list("13800000001");
		// Restarting the same intent after the account switch shows the detail as the participant
		// sees it, with the join button.
		Activity detail = AppHost.startIntent(published.getIntent());
		Screens.await(detail, "我要参加");
		detail.findViewById(R.id.activites_info_join_layout).performClick();
		Screens.await(detail, "已参加");
		ActivitesActivity2 list = ActivityListV2Test.open("13800000001");
		// The row's state button asks for the scan screen; Screens.scan then feeds it the code
		// Act.code builds from the activity id.
		Screens.row(rows(list, name), name).findViewById(R.id.tv_state).performClick();
		Screens.scan(list, Act.code(id, 2));
		Screens.toast("签到成功");

		// the organiser sees it and passes the sign-up
		list = ActivityListV2Test.open("13800000002");
		// The manager button of the organiser's row opens the settings screen, whose dots count
		// sign-ins and checked sign-ups.
		Screens.row(rows(list, name), name).findViewById(R.id.tv_manager).performClick();
		Activity setting = AppHost.next(5000);
		Screens.await(setting.findViewById(R.id.tv_singn_dot), "1");
		setting.findViewById(R.id.ll_singn).performClick();
		Activity signIns = AppHost.next(5000);
		Screens.await(signIns, "小张");
		// The sign-in list is closed before the next tap on the settings screen opens the audit
		// list.
		signIns.finish();
		setting.findViewById(R.id.ll_shenhe).performClick();
		Activity audit = AppHost.next(5000);
		PullToRefreshListView people = ManageTest.list(audit, "小张");
		Screens.row(people, "小张").findViewById(R.id.ll_pass).performClick();
		Screens.toast("操作成功");
		// After the pass, the checked counter on the still-open settings screen must reach 1.
		Screens.await(setting.findViewById(R.id.tv_checked_dot), "1");
	}
}
