/*
 * Checks signing in by scan from the participant's v2 list row. A joined participant's first scan
 * succeeds and the list shows one person signed in, while a second scan reports an existing
 * sign-in. Scans by someone not signed up, with a code made for another participant, or with
 * malformed data are each refused with their own toast. Activities and joins are created directly
 * through Act; each scan goes through a row tap, then Screens.scan, then a toast wait.
 */
package com.teldanex.act;

import android.view.View;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivitesActivity2;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A participant signs in by scanning the activity's code from its row in the v2 list. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** Opens the student's v2 list at the activity and taps the row's scan button. */
	static ActivitesActivity2 tapScan(String name) throws Exception {
		// Opens the participant's list, waits for the activity's row in the first tab and taps its
		// state button, which asks for the scan screen.
		ActivitesActivity2 a = ActivityListV2Test.open("13800000001");
		View all = ActivityListV2Test.tab(a, 0);
		Screens.await(all, name);
		Screens.row((PullToRefreshListView) all.findViewById(R.id.common_listview), name).findViewById(R.id.tv_state).performClick();
		return a;
	}

	@Test
	public void participantSignsInOnceByTheActivityCode() throws Exception {
		String name = Act.name("签到");
		int id = Act.publish(2, name, Act.at(-1), Act.at(2), "activitymethodtype", 3);
		Act.join(id, 1);
		ActivitesActivity2 a = tapScan(name);
		Screens.scan(a, Act.code(id, 2));
		Screens.toast("签到成功");
		// the list reloads with the count of those signed in
		Screens.await(ActivityListV2Test.tab(a, 0), "已签到:1人");

		// The row is looked up again through the page fragment, because the reload after sign-in
		// replaced the row views found earlier.
		Screens.row((PullToRefreshListView) Screens.page(a, 0).getView().findViewById(R.id.common_listview), name)
				.findViewById(R.id.tv_state).performClick();
		Screens.scan(a, Act.code(id, 2));
		Screens.toast("已经签到了");
	}

	@Test
	public void codesOfOthersAndBadCodesDoNotSignIn() throws Exception {
		String name = Act.name("拒签");
		int id = Act.publish(2, name, Act.at(1), Act.at(2), "activitymethodtype", 6);
		// not signed up
		ActivitesActivity2 a = tapScan(name);
		Screens.scan(a, Act.code(id, 2));
		Screens.toast("签到失败");
		// signed up, but the code is another participant's own
		Act.join(id, 1);
		Screens.row((PullToRefreshListView) Screens.page(a, 0).getView().findViewById(R.id.common_listview), name)
				.findViewById(R.id.tv_state).performClick();
		Screens.scan(a, Act.code(id, 99));
		Screens.toast("签到失败");
		Screens.row((PullToRefreshListView) Screens.page(a, 0).getView().findViewById(R.id.common_listview), name)
				.findViewById(R.id.tv_state).performClick();
		// Data that doesn't parse as a code gets the invalid-data toast rather than the failed
		// sign-in toast.
		Screens.scan(a, "qrcodeId activityId");
		Screens.toast("无效二维码数据!");
	}
}
