/*
 * Checks the mine tab for the seeded account. The nickname, name, rank, cash, currency and order
 * counts must match the server's seeded data. Each header area must open its screen or web page,
 * and the first plug-in cell must open the countdown list. Each Mine.opened call consumes one
 * intent, so every click is checked before the next one is made.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.widget.GridView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.mine.SettingActivity;
import com.teldanex.activity.web.HtmlActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void mineShowsTheUserRankWalletOrdersAndOpensItsLinksAndPlugins() throws Exception {
		Activity mine = AppHost.startTab(Mine.login("13800000001"), "mine");
		assertEquals("小张", Mine.text(mine, R.id.mine_nickname));
		assertEquals("张三", Mine.text(mine, R.id.mine_name));
		// The rank arrives after the tab shows, so the test waits for it while the other fields
		// are checked directly.
		Mine.waitText(10000, mine.findViewById(R.id.mine_ranking), "全校活跃排名：第12名");
		assertEquals("12.50", Mine.text(mine, R.id.mine_money_cash));
		assertEquals("30", Mine.text(mine, R.id.mine_money_currency));
		assertEquals("1", Mine.text(mine, R.id.mine_order_unpay));
		assertEquals("2", Mine.text(mine, R.id.mine_order_receiving));

		mine.findViewById(R.id.mine_head).performClick();
		Mine.opened(MyInfoActivity.class);
		mine.findViewById(R.id.mine_setting).performClick();
		Mine.opened(SettingActivity.class);
		mine.findViewById(R.id.mine_ranking).performClick();
		// Only the page path is checked, not the rest of the url.
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/personage/rank.html"));
		mine.findViewById(R.id.mine_money_layout).performClick();
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/personage/wallet.html"));
		mine.findViewById(R.id.mine_order_layout).performClick();
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/personage/order.html"));

		GridView grid = (GridView) mine.findViewById(R.id.mine_gridview);
		// The countdown plug-in must be in the grid, and cell 0 must open it.
		assertTrue(Mine.shows(grid, "倒计时"));
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Mine.opened(AlertActivity.class);
	}
}
