/*
 * Checks another user's profile and the blacklist against the server's REST routes. The first test
 * opens user 2's profile through route 302, as a page would, then sends a message and toggles
 * blacklisting from the head-bar menu. After each toggle it checks the send button's visibility
 * and the server's list. The second test seeds two blacklisted users straight on the server, opens
 * the blacklist from settings, opens one profile and removes the other by swiping its row with
 * AlertTest.swipeLeft.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.mine.BlackListActivity;
import com.teldanex.activity.mine.UserInfoActivity;
import com.teldanex.bean.EventBean;
import com.teldanex.utils.AppNavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OtherUserTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/**
	 * Reads the blacklist straight from the server, independent of the app's screens.
	 */
	private static JSONArray blacklist(String userId) throws Exception {
		return Mine.call(Mine.REST + "blackUser/getBlackUser", "userId", userId).getJSONArray("blackUserDTOList");
	}

	@Test
	public void profileOfAnotherUserSendsAMessageAndTogglesTheBlacklist() throws Exception {
		String[] u = Mine.newUser(1, 2);
		BaseActivity home = (BaseActivity) AppHost.startTab(Mine.login(u[0]), "home");
		// route 302 with the user's id, as a page's openActivity("302", "2") asks
		EventBean e = new EventBean();
		e.setType("in");
		e.setData("302");
		// The data id carries the user whose profile the route opens.
		e.setDataId("2");
		AppNavigator.getInstance().handleEvent(home, e, "");
		final Activity info = AppHost.next(5000);
		assertTrue(info instanceof UserInfoActivity);
		// The name shows once the profile loads, and the school and college are then already on
		// screen.
		Mine.waitText(10000, info.getWindow().getDecorView(), "李老师");
		assertTrue(Mine.shows(info.getWindow().getDecorView(), "示例大学"));
		assertTrue(Mine.shows(info.getWindow().getDecorView(), "计算机学院"));

		info.findViewById(R.id.userinfo_send).performClick();
		// The chat opens for the user of the profile.
		assertEquals("2", Mine.opened(MessageChatActivity.class).getStringExtra("userId"));

		info.findViewById(R.id.commont_head_func).performClick();
		// Menu row 0 toggles: the first tap blacklists, the second removes, as the two toasts
		// show.
		tapMenu(0);
		Mine.waitToast(10000, "已将对方加入黑名单");
		// While the user is blacklisted, the send button is hidden.
		assertEquals(View.GONE, info.findViewById(R.id.userinfo_send).getVisibility());
		assertEquals(2, blacklist(u[1]).getJSONObject(0).getIntValue("blackUserId"));

		info.findViewById(R.id.commont_head_func).performClick();
		tapMenu(0);
		Mine.waitToast(10000, "已将对方移除黑名单");
		assertEquals(View.VISIBLE, info.findViewById(R.id.userinfo_send).getVisibility());
		assertEquals(0, blacklist(u[1]).size());
	}

	@Test
	public void blacklistListsTheUsersOpensTheirProfileAndRemovesOneBySwipe() throws Exception {
		String[] u = Mine.newUser(1, 2);
		// Seeds users 2 and 1 on the server before the screen loads.
		Mine.call(Mine.REST + "blackUser/add", "userId", u[1], "blackUserId", 2);
		Mine.call(Mine.REST + "blackUser/add", "userId", u[1], "blackUserId", 1);
		Activity mine = AppHost.startTab(Mine.login(u[0]), "mine");
		mine.findViewById(R.id.mine_setting).performClick();
		AppHost.next(5000).findViewById(R.id.setting_black).performClick();
		BlackListActivity black = (BlackListActivity) AppHost.next(5000);
		final ListView list = (ListView) black.findViewById(R.id.blacklist_listview);
		// Waits until both rows are laid out as children, since the rows below are found by child
		// index.
		AppHost.waitUntil(10000, () -> list.getChildCount() == 2);
		assertTrue(Mine.shows(list, "李老师"));
		assertTrue(Mine.shows(list, "小张"));

		// Row order is not assumed; the teacher's row is found by its name and the other row is
		// then 1 - teacher.
		int teacher = Mine.shows(list.getChildAt(0), "李老师") ? 0 : 1;
		list.performItemClick(list.getChildAt(teacher), teacher, teacher);
		Intent profile = Mine.opened(UserInfoActivity.class);
		assertEquals(2, profile.getIntExtra("id", 0));

		// Unlike the countdown row, this row opens by only one delete_action_len width, for a
		// single remove button.
		AlertTest.swipeLeft(list, 1 - teacher);
		assertEquals(black.getResources().getDimensionPixelSize(R.dimen.delete_action_len), list.getChildAt(1 - teacher).getScrollX());
		list.getChildAt(1 - teacher).findViewById(R.id.item_black_remove).performClick();
		AppHost.waitUntil(10000, () -> {
			// Each check idles the main looper for 100 ms so that delayed work can run before the
			// count is read.
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return list.getAdapter().getCount() == 1;
		});
		assertTrue(Mine.shows(list, "李老师"));
		JSONArray left = blacklist(u[1]);
		assertEquals(1, left.size());
		assertEquals(2, left.getJSONObject(0).getIntValue("blackUserId"));
	}

	/** Taps a row of the head bar's menu. */
	private static void tapMenu(int row) {
		PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView menu = (ListView) p.getContentView().findViewById(R.id.pop_listview);
		// The row view is built from the adapter rather than taken from the menu's children.
		menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
		AppHost.idle();
	}
}
