/*
 * Tests the seeded student's hot, mine and collected tabs, opened through the Find page bridge
 * with route 201002. Activities are seeded through Act: one recommended and joined, one with
 * method type 3 where the student is selected, and one collected. The tests check the audit state
 * texts, the QR code dialog that a custom push message closes, and uncollecting after a
 * confirmation.
 */
package com.teldanex.act;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hot, my and collected activities (route 201002) of the seeded student. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	static FragmentActivity open() throws Exception {
		Activity find = AppHost.startTab(AppHost.login("13800000001", "123456"), "find");
		Object bridge = Shadows.shadowOf((WebView) find.findViewById(R.id.webview)).getJavascriptInterface("android");
		bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "201002", "");
		return (FragmentActivity) AppHost.next(5000);
	}

	@Test
	public void hotThenMineWithAuditStatesAndMyCheckInCode() throws Exception {
		String waiting = Act.name("待审"), passed = Act.name("通过");
		// recommend 1 puts this activity on the hot tab. Joining without being selected leaves it
		// waiting for audit on the mine tab.
		Act.join(Act.publish(2, waiting, Act.at(1), Act.at(3), "recommend", 1), 1);
		int id = Act.publish(2, passed, Act.at(1), Act.at(3), "activitymethodtype", 3);
		Act.join(id, 1);
		// The student is selected through the manage call, so the mine row offers the code button.
		Act.get(Act.API + "activity/ActManage/T3BlcmF0ZQ", "schoolId", 1, "activityId", id, "userId", 1, "selected", 1, "selfId", 100);
		FragmentActivity a = open();
		Screens.await(ActivityListV2Test.tab(a, 0), waiting);
		View mine = ActivityListV2Test.tab(a, 1);
		// Each tab holds a different list id. The local await finds whichever one the page has
		// once the text appears.
		Screens.await(Screens.row((PullToRefreshListView) await(mine, waiting), waiting), "待审核");
		View row = Screens.row((PullToRefreshListView) mine.findViewById(R.id.mine_listview), passed);
		assertTrue(Screens.text(row), Screens.text(row).contains("查看二维码"));

		row.findViewById(R.id.tv_code).performClick();
		final Dialog qr = Screens.dialog();
		Screens.await(qr.getWindow().getDecorView(), passed);
		// a message (here: the organiser scanned the code) closes the code and reloads the list
		JPushInterface.deliverCustomMessage(RuntimeEnvironment.getApplication(), "签到成功",
				"{\"msgType\":4,\"id\":0,\"messageId\":" + id + ",\"msgTitle\":\"签到成功\",\"msgContent\":\"" + passed + "\"}");
		AppHost.idle();
		assertFalse(qr.isShowing());
	}

	/**
	 * Waits for the text, then returns the first of the three list ids that the page contains. A
	 * page with none of them fails the test.
	 */
	static PullToRefreshListView await(View page, String text) throws Exception {
		Screens.await(page, text);
		for (int list : new int[] {R.id.mine_listview, R.id.collected_listview, R.id.hot_listview})
			if (page.findViewById(list) != null)
				return (PullToRefreshListView) page.findViewById(list);
		throw new AssertionError();
	}

	@Test
	public void collectedActivityIsUncollectedAfterConfirming() throws Exception {
		String name = Act.name("收藏");
		int id = Act.publish(2, name, Act.at(1), Act.at(3));
		// Collected directly through the REST call, so the activity shows on tab 2.
		Act.get(Act.REST + "activity/addMyCollect", "activityId", id, "userId", 1);
		FragmentActivity a = open();
		View collected = ActivityListV2Test.tab(a, 2);
		Screens.row(await(collected, name), name).findViewById(R.id.tv_collection).performClick();
		// Uncollecting asks first; after confirming, a toast appears and the row leaves the
		// collected list.
		Screens.dialog().findViewById(R.id.dialog_right).performClick();
		Screens.toast("取消成功");
		Screens.await(collected, name, false);
	}
}
