/*
 * Exercises the lost-and-found screens end to end against the server: publishing lost and found
 * posts with validation, a photo and a date, browsing with filters and search, collecting,
 * commenting, editing and marking a post returned, and the "my posts" and "my collections" lists.
 * Seed posts are created through the REST side with unique titles, so each test can find its own
 * rows among data left by other tests, and results are checked both on screen and through
 * queryDetail.
 */
package com.teldanex.find;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.lost.LostActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.activity.find.lost.LostMineActivity;
import com.teldanex.activity.find.lost.LostReleaseActivity;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LostTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	private static ListView list(Activity a, int id) {
		// The screen's id names the pull-to-refresh wrapper; the ListView with the rows sits
		// inside it.
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	private static int lost(int userId, String type, String name) throws Exception {
		// Creates a post for userId and returns the "id" of the reply; the tel is built by
		// appending userId, so user 2 gets a number ending in 2.
		return Find.rest("lostFound/save", "schoolId", 1, "userId", userId, "type", type, "name", name, "time", "2024-09-02",
				"location", "图书馆", "tel", "1380000000" + userId, "detail", "黑色，有挂绳").getIntValue("id");
	}

	@Test
	public void ownerPublishesALostItemWithAPhotoAndAnotherFindsCollectsAndComments() throws Exception {
		String title = Find.unique("钥匙");
		LostActivity lost = (LostActivity) Find.open("13800000001", "203", "");
		Find.tapFunc(lost);
		// Menu row 0 publishes a lost post, row 1 a found post, 2 opens my posts and 3 my
		// collections, as the tests below assert.
		Find.tapMenu(0);
		final Activity release = AppHost.next(Find.WAIT);
		assertEquals(LostReleaseActivity.class, release.getClass());

		final GridView photos = (GridView) release.findViewById(R.id.lost_release_gridView);
		// Tapping cell 0 of the grid opens the photo popup that pickPhoto answers.
		Find.tapRow(photos, 0);
		Find.pickPhoto(release, "key.jpg");
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				// After one picture the grid holds two cells, yet the saved post has a single
				// image, so only one of the two is a photo.
				return photos.getAdapter().getCount() == 2;
			}
		});
		release.findViewById(R.id.lost_release_time).performClick();
		// Confirming the date dialog without changing it sets today in yyyy-MM-dd form.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, ((TextView) release.findViewById(R.id.lost_release_time)).getText().toString());
		((EditText) release.findViewById(R.id.lost_release_title)).setText(title);
		((EditText) release.findViewById(R.id.lost_release_place)).setText("二食堂");
		((EditText) release.findViewById(R.id.lost_release_content)).setText("一串钥匙，挂着小熊");
		release.findViewById(R.id.commont_head_func_t).performClick();

		Activity info = AppHost.next(Find.WAIT);
		assertEquals(LostInfoActivity.class, info.getClass());
		Find.waitFor(info, "失物详情");
		assertTrue(Find.shows(info, title));
		// The detail screen is started with the new post's id as an extra, which is how the test
		// finds the saved record.
		int id = info.getIntent().getIntExtra("id", 0);
		JSONObject saved = Find.rest("lostFound/queryDetail", "id", id, "userId", 1).getJSONObject("obj");
		assertEquals("lost", saved.getString("type"));
		assertEquals(today, saved.getString("time"));
		assertEquals(1, saved.getJSONArray("imgDTOList").size());

		// another user finds it by its name, collects it and comments on it
		LostActivity other = (LostActivity) Find.open("13800000002", "203", "");
		Find.search(other, title);
		ListView rows = list(other, R.id.common_listview);
		// Searching the unique title matches one post; the list also holds a first and a last row
		// that are not posts, as the filter test's loop assumes, so the count is 3 and the post
		// sits at row 1.
		Find.waitCount(rows, 3);
		Find.tapRow(rows, 1);
		Activity seen = AppHost.next(Find.WAIT);
		Find.waitFor(seen, "二食堂");
		// Collecting and commenting are done as user 2 on user 1's post; the queryDetail below is
		// asked as user 2 for the same reason.
		seen.findViewById(R.id.lost_info_collect).performClick();
		Find.waitFor(seen, "已收藏");
		((EditText) seen.findViewById(R.id.input_edit)).setText("我在二食堂捡到了");
		seen.findViewById(R.id.input_send).performClick();
		Find.waitFor(seen, "共有1条评论");
		// The comment text is only checked after scrolling down to the comments.
		Find.scrollDown(seen);
		assertTrue(Find.shows(seen, "我在二食堂捡到了"));
		saved = Find.rest("lostFound/queryDetail", "id", id, "userId", 2).getJSONObject("obj");
		assertTrue(saved.getIntValue("collectId") > 0);
		assertEquals(1, saved.getIntValue("commentNumber"));
	}

	@Test
	public void aFoundPostIsCheckedThenSavedWithoutPhotoOrDate() throws Exception {
		String title = Find.unique("校园卡");
		LostActivity lost = (LostActivity) Find.open("13800000002", "203", "");
		Find.tapFunc(lost);
		Find.tapMenu(1);
		Activity release = AppHost.next(Find.WAIT);
		assertEquals("发布招领", ((TextView) release.findViewById(R.id.commont_head_title)).getText().toString());
		View send = release.findViewById(R.id.commont_head_func_t);
		// Sending with an empty title is refused with a toast and no screen starts.
		send.performClick();
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
		((EditText) release.findViewById(R.id.lost_release_title)).setText(title);
		((EditText) release.findViewById(R.id.lost_release_content)).setText("在操场");
		// "在操场" has 3 characters, below the 5 the detail must have; the 7-character text below
		// passes.
		send.performClick();
		assertEquals("请输入正确详细说明(5-100)字", ShadowToast.getTextOfLatestToast());
		((EditText) release.findViewById(R.id.lost_release_content)).setText("在操场看台捡到");
		send.performClick();
		Activity info = AppHost.next(Find.WAIT);
		Find.waitFor(info, "招领详情");
		assertTrue(Find.shows(info, title));
		// No date was picked, so the detail shows "未填写" where the date goes.
		assertTrue(Find.shows(info, "未填写"));
		assertEquals("found", Find.rest("lostFound/queryDetail", "id", info.getIntent().getIntExtra("id", 0), "userId", 2)
				.getJSONObject("obj").getString("type"));
	}

	@Test
	public void browsingFiltersLostOrFoundAndSearchesByWord() throws Exception {
		String word = Find.unique("雨伞");
		// Both posts share the unique word, so each filter's effect can be seen on exactly these
		// two rows.
		lost(2, "lost", word + "丢了");
		lost(2, "found", word + "捡到");
		LostActivity lost = (LostActivity) Find.open("13800000001", "203", "");
		Find.waitFor(lost, word + "捡到");
		ListView rows = list(lost, R.id.common_listview);

		// Filter row 0 chooses between the choices keyed "失物", "招领" and "全部".
		Find.filter(lost, 0, "失物");
		Find.waitFor(lost, word + "丢了");
		// Skips the first and last list rows, which hold no post, and checks that every post left
		// is of type lost.
		for (int i = 1; i < rows.getAdapter().getCount() - 1; i++)
			assertEquals("lost", ((LostFundDTOList) rows.getAdapter().getItem(i)).getType());
		Find.filter(lost, 0, "招领");
		Find.waitFor(lost, word + "捡到");
		assertFalse(Find.shows(lost, word + "丢了"));

		Find.filter(lost, 0, "全部");
		Find.waitFor(lost, word + "丢了");
		Find.search(lost, word);
		// Searching the word under "全部" finds both posts, so 2 posts plus the 2 extra rows give 4.
		Find.waitCount(rows, 4);
	}

	@Test
	public void detailCollectsAndTheOwnerEditsItAndMarksItReturned() throws Exception {
		String name = Find.unique("耳机");
		int id = lost(2, "found", name);
		// User 1 sees user 2's post, so the collect button is offered; the owner's menu is checked
		// further down.
		Activity info = Find.open("13800000001", "203001", String.valueOf(id));
		Find.waitFor(info, "招领详情");
		assertTrue(Find.shows(info, "图书馆"));
		info.findViewById(R.id.lost_info_collect).performClick();
		Find.waitFor(info, "已收藏");
		// Tapping again takes the collection back.
		info.findViewById(R.id.lost_info_collect).performClick();
		assertEquals("已取消收藏", Find.waitToast("已取消收藏"));

		Activity own = Find.open("13800000002", "203001", String.valueOf(id));
		Find.waitFor(own, name);
		Find.tapFunc(own);
		Find.tapMenu(0);
		Activity edit = AppHost.next(Find.WAIT);
		assertEquals("编辑招领", ((TextView) edit.findViewById(R.id.commont_head_title)).getText().toString());
		((EditText) edit.findViewById(R.id.lost_release_title)).setText(name + "已认领");
		edit.findViewById(R.id.commont_head_func_t).performClick();
		// The edit screen finishes once the server accepts the change, and returnResult then hands
		// its result to the detail screen so it reloads the new title.
		AppHost.waitUntil(Find.WAIT, Find.finished(edit));
		Find.returnResult(own, edit);
		Find.waitFor(own, name + "已认领");

		Find.tapFunc(own);
		// Menu row 1 marks the post returned; the owner's menu button is hidden afterwards and the
		// status reads "back".
		Find.tapMenu(1);
		assertEquals("操作成功！", Find.waitToast("操作成功！"));
		assertEquals(View.GONE, own.findViewById(R.id.commont_head_func).getVisibility());
		assertEquals("back", Find.rest("lostFound/queryDetail", "id", id, "userId", 2).getJSONObject("obj").getString("status"));
	}

	@Test
	public void myPostsAndMyCollectionsDropAnUncollectedOne() throws Exception {
		String mine = Find.unique("水杯");
		lost(1, "lost", mine);
		String name = Find.unique("饭卡");
		int id = lost(2, "found", name);
		// The collection is made through the REST side, so only the collections screen shows it,
		// not my posts.
		Find.rest("lostFound/addCollect", "lostFoundId", id, "userId", 1);
		LostActivity lost = (LostActivity) Find.open("13800000001", "203", "");
		Find.tapFunc(lost);
		Find.tapMenu(2);
		Activity posted = AppHost.next(Find.WAIT);
		assertEquals(LostMineActivity.class, posted.getClass());
		Find.waitFor(posted, mine);
		assertTrue(Find.shows(posted, "我发布的信息"));
		// My posts holds only user 1's own posts, so user 2's post must not show.
		assertFalse(Find.shows(posted, name));

		Find.tapFunc(lost);
		Find.tapMenu(3);
		Activity collected = AppHost.next(Find.WAIT);
		Find.waitFor(collected, name);
		assertTrue(Find.shows(collected, "我收藏的信息"));
		ListView rows = list(collected, R.id.me_collect_and_release_listview);
		int before = rows.getAdapter().getCount();
		// Row 0 holds no post, so row 1 opens the first collected post, which the waitFor below
		// expects to be still collected.
		Find.tapRow(rows, 1);
		Activity info = AppHost.next(Find.WAIT);
		Find.waitFor(info, "已收藏");
		info.findViewById(R.id.lost_info_collect).performClick();
		assertEquals("已取消收藏", Find.waitToast("已取消收藏"));
		Find.back(info);
		// Back finishes the detail, and returnResult hands its result to the collections screen,
		// which then drops the uncollected row.
		Find.returnResult(collected, info);
		assertEquals(before - 1, rows.getAdapter().getCount());
		assertFalse(Find.shows(collected, name));
	}
}
