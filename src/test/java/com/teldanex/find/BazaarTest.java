package com.teldanex.find;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.bazaar.BazaarReleaseActivity;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.refresh.PullToRefreshGridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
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
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				return FilterManager.getInstance().getBazaarType() != null;
			}
		});
		Find.tapFunc(bazaar);
		Find.tapMenu(0);
		final Activity release = AppHost.next(Find.WAIT);
		assertEquals(BazaarReleaseActivity.class, release.getClass());

		final GridView photos = (GridView) release.findViewById(R.id.bazaar_release_gridView);
		Find.tapRow(photos, photos.getCount() - 1);
		Find.takePhoto(release);
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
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
		int id = info.getIntent().getIntExtra("id", 0);
		JSONObject saved = Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 1).getJSONObject("obj");
		assertEquals("book", saved.getString("type"));
		assertEquals(1, saved.getJSONArray("imgDTOList").size());
		assertTrue(saved.getJSONArray("imgDTOList").getJSONObject(0).getString("imgPath").startsWith("http://img.appserver.example/"));

		// another user finds it by its name, collects it and comments on it
		final BazaarActivity other = (BazaarActivity) Find.open("13800000002", "202", "");
		Find.search(other, title);
		Find.waitFor(other, "￥25");
		GridView grid = ((PullToRefreshGridView) other.findViewById(R.id.bazaar_gridView)).getRefreshableView();
		assertEquals(1, grid.getAdapter().getCount());
		Find.tapRow(grid, 0);
		final Activity seen = AppHost.next(Find.WAIT);
		Find.waitFor(seen, "宿舍用的台灯");
		seen.findViewById(R.id.bazaar_info_collect).performClick();
		Find.waitFor(seen, "已收藏");
		((EditText) seen.findViewById(R.id.input_edit)).setText("还在吗？");
		seen.findViewById(R.id.input_send).performClick();
		Find.waitFor(seen, "共有1条评论");
		assertTrue(Find.shows(seen, "还在吗？"));
		saved = Find.rest("schoolMarket/queryDetail", "productId", id, "userId", 2).getJSONObject("obj");
		assertTrue(saved.getIntValue("collectId") > 0);
		assertEquals(1, saved.getIntValue("commentNumber"));
	}
}
