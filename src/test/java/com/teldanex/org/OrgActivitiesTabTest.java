/*
 * Robolectric test of the activities tab on a club's detail screen, as a manager of club 3 sees
 * it. Activities are published directly on the server, and the teacher account opens the detail
 * screen and switches its pager to page 1. Row actions are tapped and confirmed through option,
 * and the server list and the adapter are then polled together until both show the changes. The
 * test also checks that the tab's refresh broadcast loads a new activity and that tapping a row
 * opens the activity's detail page.
 */
package com.teldanex.org;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.activity.school.org.OrgDetailActivity3;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgActivitiesTabTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void managerTopsAndDeletesClubActivitiesAndTheTabReloadsOnItsBroadcast() throws Exception {
		// System.nanoTime makes each name unique, so earlier runs against the same server don't
		// collide.
		final int top = Org.newActivity(3, "置顶活动" + System.nanoTime());
		final int gone = Org.newActivity(3, "删除活动" + System.nanoTime());
		AppHost.login(Org.TEACHER, "123456");
		OrgDetailActivity3 detail = Org.detail(3);
		((ViewPager) detail.findViewById(R.id.vp_org)).setCurrentItem(1);
		final ListView list = Org.list(detail, R.id.lv_activites);
		// Waits until the activity to be deleted is shown, so that its row exists before any
		// action is tapped.
		Org.waitFor(list.getAdapter(), "\"activityId\":" + gone);

		option(list, top, R.id.ll_top, "是否置顶该活动?");
		option(list, gone, R.id.ll_del, "是否删除该活动?");
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Reads all type 3 activities of club 3 in one page of 1000; the wait passes only
				// when the server shows the top one with recommend 1, the deleted one is gone, and
				// the list no longer shows it.
				JSONArray acts = Org.club("InfoActList", "type", 3, "clubId", 3, "page", 1, "rows", 1000).getJSONArray("data");
				JSONObject t = Org.find(acts, "activityId", top);
				return t != null && t.getInt("recommend") == 1 && Org.find(acts, "activityId", gone) == null
						&& Org.position(list.getAdapter(), "\"activityId\":" + gone) < 0;
			}
		});

		// a new activity shows when the tab's refresh broadcast is sent
		int added = Org.newActivity(3, "新活动" + System.nanoTime());
		// The broadcast carries position 1, the tab's index in the pager, which makes the
		// activities tab reload.
		detail.sendBroadcast(new Intent("action_pulltorefresh").putExtra("position", 1));
		Org.waitFor(list.getAdapter(), "\"activityId\":" + added);

		Org.tap(list, Org.position(list.getAdapter(), "\"activityId\":" + added));
		Intent page = AppHost.nextIntent();
		// Tapping a row starts the activity detail screen with the activity's id and a URL ending
		// in the detail page.
		assertEquals(ActivityDetail.class.getName(), page.getComponent().getClassName());
		assertEquals(added, page.getIntExtra("activityId", 0));
		assertTrue(page.getStringExtra("url").endsWith("/activity/activedetail.html"));
	}

	/** Taps an action of an activity's row and confirms the question it asks. */
	private static void option(ListView list, int activityId, int action, String question) {
		// Finds the row by its JSON fragment, taps the action view in it, checks the dialog's
		// question, then confirms.
		Org.row(list, "\"activityId\":" + activityId).findViewById(action).performClick();
		assertTrue(Org.dialogTexts().contains(question));
		Org.confirm();
	}
}
