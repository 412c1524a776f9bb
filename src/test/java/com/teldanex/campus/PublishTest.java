/*
 * Tests the post editor: choosing a group, attaching photos from the device album, the editor's
 * refusals, removing a photo in review, and how a published post appears in the feeds. editor()
 * opens the editor from the campus screen, and pickPhotos() goes through the album screen and
 * hands its result back. DeviceImages seeds the album before photos are picked. Published posts
 * are looked up on the server with Campus.newest(text), which returns null when no post has that
 * text.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The post editor as the campus screen's "+" opens it, with the group picked from its list. */
	private static CampusAddActivity editor(Activity campus, int group) throws Exception {
		// The header's func button opens the editor as the next screen. Its group list is tapped
		// at `group`, which serves as both the position and the id, and that row must already be
		// laid out.
		campus.findViewById(R.id.commont_head_func).performClick();
		CampusAddActivity add = (CampusAddActivity) AppHost.next(5000);
		ListView groups = (ListView) add.findViewById(android.R.id.list);
		groups.performItemClick(groups.getChildAt(group), group, group);
		return add;
	}

	/** Picks the newest photos of the device's album through the editor's "相册". */
	private static void pickPhotos(CampusAddActivity add, int count) throws Exception {
		// The photo button opens a popup, and its second entry, pop_text2, opens the album grid.
		add.findViewById(R.id.campus_add_photo).performClick();
		PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		pop.getContentView().findViewById(R.id.pop_text2).performClick();
		LocalImagesGridActivity album = (LocalImagesGridActivity) AppHost.next(5000);
		final GridView grid = (GridView) album.findViewById(android.R.id.list);
		// Waits until the grid has laid out at least two cells before tapping them in order from
		// the first.
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return grid.getChildCount() >= 2;
			}
		});
		for (int i = 0; i < count; i++)
			grid.performItemClick(grid.getChildAt(i), i, i);
		// The album counts the picked photos against a limit of 9, so for example two picks read
		// "2/9".
		assertEquals(count + "/9", ((TextView) album.findViewById(R.id.image_select_num)).getText().toString());
		album.findViewById(R.id.image_select_ok).performClick();
		// Hands the album's result back to the editor, then pauses and resumes the editor so its
		// resume work runs with the picked photos.
		Campus.returnResult(add, album);
		Campus.pauseAndResume(add);
	}

	private static void waitForFinish(final Activity activity) throws Exception {
		// Polls for up to 20 s for the activity to finish, which happens once its save completes.
		AppHost.waitUntil(20000, new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		});
	}

	@Test
	public void postWithTwoPhotosReachesAnotherUsersFeed() throws Exception {
		// Installs the device album before adding two images of different colours and sizes, so
		// the picker has exactly these to offer.
		DeviceImages.install();
		DeviceImages.add("red.jpg", Color.RED, 1600, 1200);
		DeviceImages.add("blue.jpg", Color.BLUE, 800, 600);
		Activity campus = Campus.campus("13800000001");
		// Loads tab 0 of the campus screen before the editor is opened from it.
		Campus.page(campus, 0);
		final CampusAddActivity add = editor(campus, 1);
		pickPhotos(add, 2);

		String text = "图书馆的晚霞 " + System.nanoTime();
		((EditText) add.findViewById(R.id.campus_add_edit)).setText(text);
		add.findViewById(R.id.campus_add_save).performClick();
		waitForFinish(add);
		// A finished editor plus this toast marks a successful publish.
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

		// back on the feed: the "全部" tab reloads and shows the post with both photos
		Campus.pauseAndResume(campus);
		final ListView feed = ((PullToRefreshListView) campus.findViewById(R.id.common_listview)).getRefreshableView();
		Campus.waitForText(15000, feed, text);

		// a second user sees it, opens it, comments and thumbs it
		campus = Campus.campus("13800000002");
		final ListView feed2 = ((PullToRefreshListView) campus.findViewById(R.id.common_listview)).getRefreshableView();
		Campus.waitForText(15000, feed2, text);
		View row = Campus.row(feed2, text);
		GridView photos = (GridView) row.findViewById(R.id.item_campus_gridview);
		// The row's photo grid holds one cell per attached photo, here two.
		assertEquals(2, photos.getAdapter().getCount());
		row.performClick();
		final Activity info = AppHost.next(5000);
		// "评论（0）" confirms the detail screen has loaded with no comments yet.
		Campus.waitForText(10000, info.getWindow().getDecorView(), "评论（0）");
		((EditText) info.findViewById(R.id.input_edit)).setText("真好看");
		info.findViewById(R.id.input_send).performClick();
		Campus.waitForText(10000, info.getWindow().getDecorView(), "评论（1）");
		info.findViewById(R.id.item_campus_thumbs).performClick();
		// "等1人赞过" shows that the thumb registered for one user.
		Campus.waitForText(10000, info.getWindow().getDecorView(), "等1人赞过");

		JSONObject post = Campus.newest(text);
		// The post's "info" field is a JSON array string with one entry per photo.
		assertEquals(2, JSON.parseArray(post.getString("info")).size());
		assertEquals(1, post.getIntValue("thumbs"));
		// thumbsUser names the user who thumbed the post, here user 2's nickname.
		assertEquals("李老师", post.getString("thumbsUser"));
		assertEquals("真好看", post.getJSONArray("commentsInfo").getJSONObject(0).getString("text"));
	}

	@Test
	public void theEditorRefusesAnEmptyTextABannedWordAndAPhotoGroupWithoutPhotos() throws Exception {
		Activity campus = Campus.campus("13800000001");
		Campus.page(campus, 0);
		CampusAddActivity add = editor(campus, 1);
		add.findViewById(R.id.campus_add_save).performClick();
		// Empty text is refused at once, before any request is made.
		assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
		String text = "帮忙代考高数 " + System.nanoTime();
		((EditText) add.findViewById(R.id.campus_add_edit)).setText(text);
		add.findViewById(R.id.campus_add_save).performClick();
		// The banned-word check comes back from the server asynchronously, so the test polls for
		// the toast instead of reading it at once.
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return "内容含有敏感词: 代考".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertFalse(add.isFinishing());
		// Nothing was stored, so newest finds no post with this text.
		assertEquals(null, Campus.newest(text));
		// Closes this editor so the next editor() call opens a fresh one, this time with group 2.
		add.findViewById(R.id.campus_add_cancel2).performClick();

		add = editor(campus, 2);
		((EditText) add.findViewById(R.id.campus_add_edit)).setText("晒晒今天的午饭");
		add.findViewById(R.id.campus_add_save).performClick();
		// Group 2 needs at least one photo; a post with text alone is refused immediately with
		// this toast.
		assertEquals("没有图片啊！说好的真相呢？", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPhotoRemovedInTheReviewIsNotPosted() throws Exception {
		DeviceImages.install();
		DeviceImages.add("green.jpg", Color.GREEN, 640, 480);
		DeviceImages.add("gray.jpg", Color.GRAY, 480, 640);
		Activity campus = Campus.campus("13800000001");
		Campus.page(campus, 0);
		final CampusAddActivity add = editor(campus, 2);
		pickPhotos(add, 2);
		// The editor shows the picked photos as children of a RecyclerView, one child per photo.
		RecyclerView photos = (RecyclerView) add.findViewById(R.id.recyclerview);
		Campus.frames();
		assertEquals(2, photos.getChildCount());
		// Tapping the first thumbnail opens the review pager over all picked photos.
		photos.getChildAt(0).performClick();
		Activity review = AppHost.next(5000);
		ViewPager pages = (ViewPager) review.findViewById(R.id.view_pager);
		assertEquals(2, pages.getAdapter().getCount());
		review.findViewById(R.id.remove).performClick();
		// The remove button drops the current photo from the pager's adapter, taking the count
		// from 2 to 1.
		assertEquals(1, pages.getAdapter().getCount());
		review.finish();
		// Resuming the editor after the review closes rebuilds its thumbnails, which now show one
		// photo.
		Campus.pauseAndResume(add);
		Campus.frames();
		assertEquals(1, photos.getChildCount());

		String text = "只留一张 " + System.nanoTime();
		((EditText) add.findViewById(R.id.campus_add_edit)).setText(text);
		add.findViewById(R.id.campus_add_save).performClick();
		waitForFinish(add);
		// Only the photo kept in review is uploaded, so the stored info array has one entry.
		assertEquals(1, JSON.parseArray(Campus.newest(text).getString("info")).size());
	}
}
