/*
 * Checks the system-notice screen against the running server. A fresh user gets three pushed
 * system notices, and the message tab shows them as one session row. Tapping that row opens
 * SystemMessageActivity, which must list the notices with the latest push time first. Tapping each
 * notice must open the screen its kind leads to: a web page, a bazaar item or the online screen.
 * Msg.noChatOpen runs before each test so that state left by an earlier test does not affect the
 * pushes.
 */
package com.teldanex.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.online.OnlineActivity;
import com.teldanex.activity.message.SystemMessageActivity;
import com.teldanex.activity.web.HtmlActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

	/**
	 * Runs once for the whole class, so every test talks to the same server.
	 */
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void systemNoticesListNewestFirstAndATapOpensWhatTheyName() throws Exception {
		String[] me = Msg.newUser("通知");
		MainActivity main = AppHost.login(me[0], "123456");
		// The three pushes carry rising times and different leading numbers, so both the ordering
		// and the routing of each kind can be checked below.
		Msg.push(main, "", Msg.system(4, 1, 41, "新生讲座", "活动即将开始", "2025-03-01 08:00:00"));
		Msg.push(main, "", Msg.system(6, 1, 42, "高等数学教材", "你的商品有新留言", "2025-03-01 09:00:00"));
		Msg.push(main, "", Msg.system(5, 0, 43, "", "兴趣课堂上新了", "2025-03-01 10:00:00"));
		Activity tab = AppHost.startTab(main, "message");
		ListView sessions = (ListView) tab.findViewById(R.id.message_listView);
		// All system notices group into a single session row, so one row is enough and row 0 is
		// that session.
		Msg.waitRows(sessions, 1);
		sessions.performItemClick(Msg.row(sessions, 0), 0, 0);

		Activity notices = AppHost.next(5000);
		assertTrue(notices instanceof SystemMessageActivity);
		ListView list = (ListView) notices.findViewById(R.id.common_listview);
		// Each row comes back as the list of its texts, so contains matches a whole text of the
		// row. The notice pushed last must be row 0 and the first one row 2.
		List<List<String>> rows = Msg.waitRows(list, 3);
		assertTrue(rows.get(0).contains("兴趣课堂上新了"));
		assertTrue(rows.get(1).contains("你的商品有新留言") && rows.get(1).contains("高等数学教材"));
		assertTrue(rows.get(2).contains("活动即将开始") && rows.get(2).contains("新生讲座"));

		// Row 2 is the oldest notice. The url is also the failure message, so a mismatch prints
		// the page that was actually asked for.
		list.performItemClick(Msg.row(list, 2), 2, 0);
		Intent page = AppHost.nextIntent();
		assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("activity/gotoInfo.html?activityId=1&"));

		// Row 1 must open the item screen with int extra id 1.
		list.performItemClick(Msg.row(list, 1), 1, 0);
		Intent product = AppHost.nextIntent();
		assertEquals(BazaarInfoActivity.class.getName(), product.getComponent().getClassName());
		assertEquals(1, product.getIntExtra("id", 0));

		// Row 0 has an empty title, and only the class of the opened screen is checked.
		list.performItemClick(Msg.row(list, 0), 0, 0);
		assertEquals(OnlineActivity.class.getName(), AppHost.nextIntent().getComponent().getClassName());
	}
}
