package com.teldanex.campus;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.campus.CampusAddActivity;
import com.teldanex.activity.campus.LocalImagesGridActivity;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void postWithTwoPhotosReachesAnotherUsersFeed() throws Exception {
		DeviceImages.install();
		DeviceImages.add("red.jpg", Color.RED, 1600, 1200);
		DeviceImages.add("blue.jpg", Color.BLUE, 800, 600);

		MainActivity main = AppHost.login("13800000001", "123456");
		Activity campus = AppHost.startTab(main, "campus");
		AppHost.runFor(2000);
		campus.findViewById(R.id.commont_head_func).performClick();
		final CampusAddActivity add = (CampusAddActivity) AppHost.next(5000);
		ListView groups = (ListView) add.findViewById(android.R.id.list);
		System.out.println("GROUPS " + AppHost.texts(groups));
		groups.performItemClick(groups.getChildAt(1), 1, 1);

		add.findViewById(R.id.campus_add_photo).performClick();
		PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		pop.getContentView().findViewById(R.id.pop_text2).performClick();
		final LocalImagesGridActivity album = (LocalImagesGridActivity) AppHost.next(5000);
		final GridView grid = (GridView) album.findViewById(android.R.id.list);
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == 2;
			}
		});
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		System.out.println("ALBUM " + AppHost.texts(album));
		album.findViewById(R.id.image_select_ok).performClick();
		Campus.returnResult(add, album);
		AppHost.idle();

		String text = "图书馆的晚霞 " + System.nanoTime();
		((EditText) add.findViewById(R.id.campus_add_edit)).setText(text);
		add.findViewById(R.id.campus_add_save).performClick();
		AppHost.waitUntil(20000, new Callable<Boolean>() {
			public Boolean call() {
				return add.isFinishing();
			}
		});
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

		// back on the feed: the "全部" tab reloads and shows the post with both photos
		Campus.pauseAndResume(campus);
		final ListView feed = ((PullToRefreshListView) campus.findViewById(R.id.common_listview)).getRefreshableView();
		Campus.waitForText(15000, feed, text);

		// a second user sees it, opens it, comments and thumbs it
		main = AppHost.login("13800000002", "123456");
		campus = AppHost.startTab(main, "campus");
		final ListView feed2 = ((PullToRefreshListView) campus.findViewById(R.id.common_listview)).getRefreshableView();
		Campus.waitForText(15000, feed2, text);
		View row = Campus.row(feed2, text);
		GridView photos = (GridView) row.findViewById(R.id.item_campus_gridview);
		assertEquals(2, photos.getAdapter().getCount());
		row.performClick();
		final Activity info = AppHost.next(5000);
		Campus.waitForText(10000, info.getWindow().getDecorView(), "评论（0）");
		((EditText) info.findViewById(R.id.input_edit)).setText("真好看");
		info.findViewById(R.id.input_send).performClick();
		Campus.waitForText(10000, info.getWindow().getDecorView(), "评论（1）");
		info.findViewById(R.id.item_campus_thumbs).performClick();
		Campus.waitForText(10000, info.getWindow().getDecorView(), "等1人赞过");

		JSONObject post = Campus.newest(text);
		assertEquals(2, JSON.parseArray(post.getString("info")).size());
		assertEquals(1, post.getIntValue("thumbs"));
		assertEquals("李老师", post.getString("thumbsUser"));
		assertEquals("真好看", post.getJSONArray("commentsInfo").getJSONObject(0).getString("text"));
	}
}
