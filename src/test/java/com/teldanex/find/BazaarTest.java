/*
 * Exercises the campus bazaar through its screens and checks the server through Find.rest. The
 * screen code "202" opens the list, and "202001" with an id opens one commodity. One test
 * publishes with a photo, edits the price, and has a second user find, collect and comment on the
 * item. Others check the form's validation order, paging by 20 with type and price filters, search
 * after an order, reply and "sold" by the owner, and the "mine" lists. Names come from Find.unique
 * so that items from other runs are not matched on the shared server.
 */
package com.teldanex.find;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.bazaar.BazaarMineActivity;
import com.teldanex.activity.find.bazaar.BazaarReleaseActivity;
import com.teldanex.bean.BazaarCommodity;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.teldanex.view.refresh.PullToRefreshGridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BazaarTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void sellerPublishesWithAPhotoAndABuyerFindsCollectsAndComments() throws Exception {
		String title = Find.unique("台灯");
		BazaarActivity bazaar = (BazaarActivity) Find.open("13800000001", "202", "");
		// The bazaar types load into the shared FilterManager asynchronously, so the test waits
		// for them before opening the menu.
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				return FilterManager.getInstance().getBazaarType() != null;
			}
		});
		Find.tapFunc(bazaar);
		// Menu item 0 opens the publish form.
		Find.tapMenu(0);
		final Activity release = AppHost.next(Find.WAIT);
		assertEquals(BazaarReleaseActivity.class, release.getClass());

		final GridView photos = (GridView) release.findViewById(R.id.bazaar_release_gridView);
		// The last grid cell is the add-photo cell.
		Find.tapRow(photos, photos.getCount() - 1);
		Find.takePhoto(release);
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				// One photo plus the add cell makes 2.
				return photos.getAdapter().getCount() == 2;
			}
		});
		((Spinner) release.findViewById(R.id.bazaar_release_change)).setSelection(1);
		((EditText) release.findViewById(R.id.bazaar_release_title)).setText(title);
		((EditText) release.findViewById(R.id.bazaar_release_price)).setText("25");
		((EditText) release.findViewById(R.id.bazaar_release_content)).setText("宿舍用的台灯，九成新，可以调光");
		release.findViewById(R.id.commont_head_func_t).performClick();

		Activity info = AppHost.next(Find.WAIT);
		assertEquals(BazaarInfoActivity.class, info.getClass());
		Find.waitFor(info, title);
		// The details screen is started with the new commodity's id.
		int id = info.getIntent().getIntExtra("id", 0);
		JSONObject saved = Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 1).getJSONObject("obj");
		assertEquals("book", saved.getString("type"));
		// One photo taken gives one stored image.
		assertEquals(1, saved.getJSONArray("imgDTOList").size());
		assertTrue(saved.getJSONArray("imgDTOList").getJSONObject(0).getString("imgPath").startsWith("http://img.appserver.example/"));

		// the seller lowers the price through 编辑内容
		Find.tapFunc(info);
		// Menu item 0 on the seller's own details screen is the edit form, filled with the saved
		// values.
		Find.tapMenu(0);
		Activity edit = AppHost.next(Find.WAIT);
		assertEquals(1, ((Spinner) edit.findViewById(R.id.bazaar_release_change)).getSelectedItemPosition());
		EditText price = (EditText) edit.findViewById(R.id.bazaar_release_price);
		assertEquals("25", price.getText().toString());
		price.setText("20");
		edit.findViewById(R.id.commont_head_func_t).performClick();
		AppHost.waitUntil(Find.WAIT, Find.finished(edit));
		// The edit's result is handed to the details screen by hand, so that it reloads and shows
		// the new price.
		Find.returnResult(info, edit);
		Find.waitFor(info, "￥20");

		// another user finds it by its name, collects it and comments on it
		final BazaarActivity other = (BazaarActivity) Find.open("13800000002", "202", "");
		Find.search(other, title);
		Find.waitFor(other, "￥20");
		GridView grid = ((PullToRefreshGridView) other.findViewById(R.id.bazaar_gridView)).getRefreshableView();
		// The unique title matches this one commodity only.
		assertEquals(1, grid.getAdapter().getCount());
		Find.tapRow(grid, 0);
		final Activity seen = AppHost.next(Find.WAIT);
		Find.waitFor(seen, "宿舍用的台灯");
		seen.findViewById(R.id.bazaar_info_collect).performClick();
		Find.waitFor(seen, "已收藏");
		((EditText) seen.findViewById(R.id.input_edit)).setText("还在吗？");
		seen.findViewById(R.id.input_send).performClick();
		Find.waitFor(seen, "共有1条评论");
		Find.scrollDown(seen);
		assertTrue(Find.shows(seen, "还在吗？"));
		saved = Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 2).getJSONObject("obj");
		// A collectId above 0 means user 2 has collected the item.
		assertTrue(saved.getIntValue("collectId") > 0);
		assertEquals(1, saved.getIntValue("commentNumber"));
	}

	@Test
	public void publishingChecksEachFieldBeforeSending() throws Exception {
		BazaarActivity bazaar = (BazaarActivity) Find.open("13800000001", "202", "");
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				return FilterManager.getInstance().getBazaarType() != null;
			}
		});
		Find.tapFunc(bazaar);
		Find.tapMenu(0);
		final Activity release = AppHost.next(Find.WAIT);
		View send = release.findViewById(R.id.commont_head_func_t);
		send.performClick();
		// Checks run in a fixed order and stop at the first failure: photo, category, title,
		// phone, price, then description.
		assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
		final GridView photos = (GridView) release.findViewById(R.id.bazaar_release_gridView);
		// With no photos yet, position 0 is the add cell.
		Find.tapRow(photos, 0);
		Find.takePhoto(release);
		Find.waitCount(photos, 2);
		send.performClick();
		assertEquals("请选择活动分类", ShadowToast.getTextOfLatestToast());
		((Spinner) release.findViewById(R.id.bazaar_release_change)).setSelection(2);
		send.performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		((EditText) release.findViewById(R.id.bazaar_release_title)).setText("耳机");
		EditText tel = (EditText) release.findViewById(R.id.bazaar_release_tel);
		// The phone field starts with the logged-in user's number.
		assertEquals("13800000001", tel.getText().toString());
		tel.setText("12345");
		send.performClick();
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		tel.setText("13900000000");
		((EditText) release.findViewById(R.id.bazaar_release_price)).setText("100000001");
		send.performClick();
		assertEquals("最多可以卖1亿哦，再多可不行了～", ShadowToast.getTextOfLatestToast());
		((EditText) release.findViewById(R.id.bazaar_release_price)).setText("");
		((EditText) release.findViewById(R.id.bazaar_release_content)).setText("太短");
		send.performClick();
		assertEquals("请输入正确详细说明(10-100)字", ShadowToast.getTextOfLatestToast());
		// The form stays open after every refused send.
		assertFalse(release.isFinishing());
	}

	@Test
	public void browsingPagesByTwentyFiltersByTypeAndOrderAndSearches() throws Exception {
		String word = Find.unique("书架");
		// 21 items with prices 1 to 21, one more than a page of 20.
		for (int i = 0; i < 21; i++)
			Find.rest("schoolMarket/save", "schoolId", 1, "userId", 2, "name", word + i, "type", "digital", "price", i + 1,
					"tel", "13800000002", "detail", "木质书架，搬家转让");
		final BazaarActivity bazaar = (BazaarActivity) Find.open("13800000001", "202", "");
		Find.waitFor(bazaar, word + "20");
		final GridView grid = ((PullToRefreshGridView) bazaar.findViewById(R.id.bazaar_gridView)).getRefreshableView();

		Find.search(bazaar, word);
		Find.waitCount(grid, 20);
		// Pulling up loads the second page, which holds the 21st item.
		bazaar.onPullUpToRefresh(null);
		Find.waitCount(grid, 21);
		// The first item saved, word + "0", is found once both pages are loaded.
		assertTrue(names(grid).contains(word + "0"));

		// Filter 0 is the type and filter 1 the order; "书籍" shows book items, so the "digital"
		// items drop out.
		Find.filter(bazaar, 0, "书籍");
		Find.waitFor(bazaar, "台灯");
		assertFalse(names(grid).toString().contains(word));
		Find.filter(bazaar, 0, "数码");
		Find.filter(bazaar, 1, "价格最低");
		Find.waitFor(bazaar, "￥1");
		// Ordered by lowest price, the first digital item costs 1.
		assertEquals("1", ((BazaarCommodity) grid.getAdapter().getItem(0)).getPrice());
		assertFalse(names(grid).contains("高等数学教材"));
	}

	@Test
	public void searchingAfterAnOrderStartsAtTheFirstPage() throws Exception {
		String word = Find.unique("台历");
		for (int i = 0; i < 10; i++)
			Find.rest("schoolMarket/save", "schoolId", 1, "userId", 2, "name", word + i, "type", "digital", "price", i + 1,
					"tel", "13800000002", "detail", "新年台历，全新未拆");
		BazaarActivity bazaar = (BazaarActivity) Find.open("13800000001", "202", "");
		GridView grid = ((PullToRefreshGridView) bazaar.findViewById(R.id.bazaar_gridView)).getRefreshableView();
		// The order is chosen before searching, and the search must still start at page 1 to show
		// all 10 matches.
		Find.filter(bazaar, 1, "价格最低");
		Find.search(bazaar, word);
		Find.waitCount(grid, 10);
	}

	private static List<String> names(GridView grid) {
		// Item names are read from the adapter, so both loaded pages count.
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			out.add(((BazaarCommodity) grid.getAdapter().getItem(i)).getName());
		return out;
	}

	@Test
	public void detailCollectsUncollectsCommentsRepliesAndTheOwnerMarksItSold() throws Exception {
		String name = Find.unique("自行车");
		// The server's save returns the new commodity's id, used to open it directly.
		int id = Find.rest("schoolMarket/save", "schoolId", 1, "userId", 2, "name", name, "type", "digital", "price", 200,
				"tel", "13800000002", "detail", "山地车，骑了一年").getIntValue("id");
		Activity info = Find.open("13800000001", "202001", String.valueOf(id));
		Find.waitFor(info, name);
		info.findViewById(R.id.bazaar_info_collect).performClick();
		Find.waitFor(info, "已收藏");
		info.findViewById(R.id.bazaar_info_collect).performClick();
		// Tapping collect again removes the collection, and the server then reports collectId 0.
		assertEquals("已取消收藏", Find.waitToast("已取消收藏"));
		assertEquals(0, Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 1).getJSONObject("obj").getIntValue("collectId"));
		((EditText) info.findViewById(R.id.input_edit)).setText("能便宜点吗");
		info.findViewById(R.id.input_send).performClick();
		Find.waitFor(info, "共有1条评论");

		// the owner replies to that comment, then marks the commodity sold
		Activity own = Find.open("13800000002", "202001", String.valueOf(id));
		Find.waitFor(own, "共有1条评论");
		Find.scrollDown(own);
		Find.waitFor(own, "能便宜点吗");
		// Row 1 of the comment list is the buyer's comment; tapping it starts a reply with the
		// commenter's name filled in.
		Find.tapRow(((PullToRefreshListView) own.findViewById(R.id.comments)).getRefreshableView(), 1);
		EditText input = (EditText) own.findViewById(R.id.input_edit);
		assertEquals("回复 小张 :", input.getText().toString());
		// The text is appended, so the reply prefix stays in front.
		input.append("最低180");
		own.findViewById(R.id.input_send).performClick();
		Find.waitFor(own, "共有2条评论");
		Find.tapFunc(own);
		// Menu item 2 marks the item sold, after which the owner's menu button is hidden.
		Find.tapMenu(2);
		assertEquals("操作成功！", Find.waitToast("操作成功！"));
		assertEquals(View.GONE, own.findViewById(R.id.commont_head_func).getVisibility());
		assertEquals("sold", Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 2).getJSONObject("obj").getString("status"));
	}

	@Test
	public void myPostsAndMyCollectionsDropAnUncollectedOne() throws Exception {
		String mine = Find.unique("键盘");
		Find.rest("schoolMarket/save", "schoolId", 1, "userId", 1, "name", mine, "type", "digital", "price", 50,
				"tel", "13800000001", "detail", "机械键盘");
		String name = Find.unique("吉他");
		int id = Find.rest("schoolMarket/save", "schoolId", 1, "userId", 2, "name", name, "type", "digital", "price", 300,
				"tel", "13800000002", "detail", "民谣吉他").getIntValue("id");
		// The guitar is collected through the server, so only the collections list should show it.
		Find.rest("schoolMarket/addCollect", "productId", id, "userId", 1);
		BazaarActivity bazaar = (BazaarActivity) Find.open("13800000001", "202", "");
		Find.tapFunc(bazaar);
		// Menu item 1 lists the user's own posts, so another user's item is not shown there.
		Find.tapMenu(1);
		Activity posted = AppHost.next(Find.WAIT);
		Find.waitFor(posted, mine);
		assertFalse(Find.shows(posted, name));

		Find.tapFunc(bazaar);
		// Menu item 2 lists the collections.
		Find.tapMenu(2);
		Activity collected = AppHost.next(Find.WAIT);
		assertEquals(BazaarMineActivity.class, collected.getClass());
		Find.waitFor(collected, name);
		GridView grid = ((PullToRefreshGridView) collected.findViewById(R.id.bazaar_me_gridView)).getRefreshableView();
		// The count is taken before uncollecting, to check that exactly one item leaves.
		int before = grid.getAdapter().getCount();
		Find.tapRow(grid, 0);
		Activity info = AppHost.next(Find.WAIT);
		Find.waitFor(info, "已收藏");
		info.findViewById(R.id.bazaar_info_collect).performClick();
		assertEquals("已取消收藏", Find.waitToast("已取消收藏"));
		Find.back(info);
		// The details screen's result is passed back by hand, so the collections list refreshes
		// and drops the uncollected item.
		Find.returnResult(collected, info);
		assertEquals(before - 1, grid.getAdapter().getCount());
		assertFalse(Find.shows(collected, name));
	}
}
