/*
 * Tests the organiser's manage screen for one activity. activity() publishes an activity under way
 * with method type 3, signs up seeded students and marks some as selected. setting() logs in as
 * the teacher and opens the manage screen with the extras the v2 list passes. The tests open the
 * audit, selected, sign-in and abnormal lists from it, act on rows through their buttons and
 * confirm dialogs, and check the toasts, the removed rows and the badge counts the manage screen
 * reloads.
 */
package com.teldanex.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivitesActivity2;
import com.teldanex.activity.find.act.ActivitesSettingActivity;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/** The organiser manages one activity: counts, scanning a participant's code, the four lists of people. */
@RunWith(RobolectricTestRunner.class)
public class ManageTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The teacher's activity with the sign-ups (1 小张, 1101 小王, 1102 小赵), the selected ones passed. */
	static int activity(String name, int[] signUps, int[] selected) throws Exception {
		// The activity started an hour ago and ends in two hours, so it is in progress while the
		// test runs.
		int id = Act.publish(2, name, Act.at(-1), Act.at(2), "activitymethodtype", 3);
		for (int u : signUps)
			Act.join(id, u);
		for (int u : selected)
			Act.get(Act.API + "activity/ActManage/T3BlcmF0ZQ", "activityId", id, "userId", u, "selected", 1, "selfId", 100);
		return id;
	}

	/** The teacher's manage screen of the activity, with the extras the v2 list gives it. */
	static Activity setting(int id) throws Exception {
		AppHost.login("13800000002", "123456");
		return AppHost.start(ActivitesSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivitesSettingActivity.class)
				.putExtra("activityId", id).putExtra("activitymethodtype", 3));
	}

	static Activity open(Activity setting, int entry) throws Exception {
		setting.findViewById(entry).performClick();
		// Clicking an entry starts its list screen, and next returns that screen.
		return AppHost.next(5000);
	}

	/**
	 * Awaiting a known name makes sure the list has loaded before its rows are used.
	 */
	static PullToRefreshListView list(Activity a, String text) throws Exception {
		PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.list_shenhe);
		Screens.await(list, text);
		return list;
	}

	static void confirm() {
		// Actions that remove or refuse ask first; the dialog's right button confirms.
		Screens.dialog().findViewById(R.id.dialog_right).performClick();
	}

	@Test
	public void rowManageButtonShowsCountsAndOrganiserScansAParticipantsCode() throws Exception {
		String name = Act.name("管理");
		int id = activity(name, new int[] {1, 1101}, new int[0]);
		ActivitesActivity2 list = ActivityListV2Test.open("13800000002");
		View all = ActivityListV2Test.tab(list, 0);
		Screens.await(all, name);
		Screens.row((PullToRefreshListView) all.findViewById(R.id.common_listview), name).findViewById(R.id.tv_manager).performClick();
		Activity setting = AppHost.next(5000);
		// Two sign-ups waiting for audit make the audit badge read 2.
		Screens.await(setting.findViewById(R.id.tv_shenhe_dot), "2");

		setting.findViewById(R.id.btn_scanner).performClick();
		// The organiser scans participant 1's own code. On the detail page it is the other way
		// round: the participant scans the activity's code.
		Screens.scan(setting, Act.code(id, 1));
		Screens.toast("签到成功");
		// the badges are loaded again
		Screens.await(setting.findViewById(R.id.tv_singn_dot), "1");
	}

	@Test
	public void auditPassesOneRefusesOneSearchesAndPassesAllSelected() throws Exception {
		int id = activity(Act.name("审核"), new int[] {1, 1101, 1102}, new int[0]);
		Activity setting = setting(id);
		Activity audit = open(setting, R.id.ll_shenhe);
		PullToRefreshListView list = list(audit, "小王");
		// Passing moves 小王 out of the audit list and raises the manage screen's checked badge to
		// 1.
		Screens.row(list, "小王").findViewById(R.id.ll_pass).performClick();
		Screens.toast("操作成功");
		Screens.await(list, "小王", false);
		// the manage screen hears of it
		Screens.await(setting.findViewById(R.id.tv_checked_dot), "1");

		Screens.row(list, "小赵").findViewById(R.id.ll_refuse).performClick();
		confirm();
		Screens.toast("操作成功");
		// A refused row stays in the list, now marked as refused.
		Screens.await(list, "已拒绝");

		audit.findViewById(R.id.common_search_layout).performClick();
		// The search popup is shown after a delay, so the looper clock is advanced a second.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PopupWindow search = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) search.getContentView().findViewById(R.id.find_search_edit)).setText("小张");
		search.getContentView().findViewById(R.id.find_search_submit).performClick();
		Screens.await(list, "小赵", false);
		Screens.await(list, "小张");

		// Two taps on the right header button, then the pass button, pass the rows on show. After
		// the search that is only 小张, so the checked badge goes from 1 to 2.
		audit.findViewById(R.id.tv_right).performClick();
		audit.findViewById(R.id.tv_right).performClick();
		audit.findViewById(R.id.ll_pass).performClick();
		Screens.toast("操作成功");
		Screens.await(setting.findViewById(R.id.tv_checked_dot), "2");
	}

	@Test
	public void selectedPeopleAreMessagedAndLoseTheirPlace() throws Exception {
		int id = activity(Act.name("入选"), new int[] {1, 1101}, new int[] {1, 1101});
		Activity checked = open(setting(id), R.id.ll_checked);
		PullToRefreshListView list = list(checked, "小王");
		// The row's message button opens the input bar, and sending the text to 小张 reports
		// success.
		Screens.row(list, "小张").findViewById(R.id.ll_message).performClick();
		((EditText) checked.findViewById(R.id.input_edit)).setText("明早八点集合");
		checked.findViewById(R.id.input_send).performClick();
		Screens.toast("发送成功");

		Screens.row(list, "小王").findViewById(R.id.ll_cancel).performClick();
		confirm();
		Screens.toast("操作成功");
		Screens.await(list, "小王", false);
	}

	@Test
	public void signInsAreCancelledAndMissingOnesMarkedAbnormal() throws Exception {
		int id = activity(Act.name("签到记录"), new int[] {1, 1101}, new int[] {1, 1101});
		// User 1 is signed in directly with the qrcodeId read from their code, which Act.code
		// returns as a JSON string.
		Act.get(Act.API + "activity/signin/U2lnbmlu", "activityId", id, "qrcodeId", new JSONObject(Act.code(id, 1)).get("qrcodeId"), "userId", 1);
		Activity setting = setting(id);
		Activity signin = open(setting, R.id.ll_singn);
		PullToRefreshListView list = list(signin, "小张");
		Screens.row(list, "小张").findViewById(R.id.ll_cancel).performClick();
		confirm();
		Screens.toast("操作成功");
		Screens.await(list, "小张", false);
		// The sign-in list is closed before the manage screen opens the abnormal list.
		signin.finish();

		Activity abnormal = open(setting, R.id.ll_yichang);
		// 小王 was selected but never signed in, so 小王 appears in the abnormal list.
		list = list(abnormal, "小王");
		Screens.row(list, "小王").findViewById(R.id.ll_yichang).performClick();
		confirm();
		Screens.toast("操作成功");
		// A keyword search on the backend shows unusual set to 1 for 小王 after the marking.
		JSONObject found = Act.get(Act.API + "activity/ActManage/KeyWords", "activityId", id, "keyword", "小王", "selected", 1);
		assertEquals(1, found.getJSONObject("data").getJSONArray("data").getJSONObject(0).getInt("unusual"));
	}
}
