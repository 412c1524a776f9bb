/*
 * Exercises the first-generation activity screens against the backend. The list is opened without
 * extras; the add form is filled, given a camera photo, validated, restored from saved state and
 * edited. Search, type filter and paging are driven on the list, and the detail's collect, join,
 * comment, reply and participants actions are tried. The list helper waits until FilterManager
 * caches the activity types, because the filter and add screens read them. Screens that are
 * started for a result are launched by hand from the captured intent, and their result is fed back
 * with receiveResult, which makes the caller refresh.
 */
package com.teldanex.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
import com.teldanex.activity.find.act.ActivitesActivity;
import com.teldanex.activity.find.act.ActivitesAddActivity;
import com.teldanex.activity.find.act.ActivitesInfoActivity;
import com.teldanex.bean.MapBean;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.Color;
import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The first generation of the activity screens (REST): list, publish and edit, detail, participants, mine. */
@RunWith(RobolectricTestRunner.class)
public class ActivityV1Test {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The v1 list as a system message about activities opens it (no extras). */
	static ActivitesActivity list(String account) throws Exception {
		AppHost.login(account, "123456");
		ActivitesActivity list = AppHost.start(ActivitesActivity.class);
		// the activity types it fetches (kept for its filter and the add screen's pickers)
		AppHost.waitUntil(15000, () -> FilterManager.getInstance().getActivityType() != null);
		return list;
	}

	static Activity func(ActivitesActivity list, String item) throws Exception {
		// The head's function button opens a popup menu. The item is tapped by its text, and the
		// screen it starts is returned.
		list.findViewById(R.id.commont_head_func).performClick();
		Screens.tapPopupItem(item);
		return AppHost.next(5000);
	}

	static void idleFor(long ms) {
		// Advances the paused main looper's clock so that posts delayed up to ms run, such as a
		// popup shown after a delay.
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Picks the type option at the index in the filter popup and confirms it. */
	static void filterType(ActivitesActivity list, int option) {
		list.findViewById(R.id.common_search_filter).performClick();
		View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView kinds = (ListView) filter.findViewById(R.id.view_pop_fifter_listview);
		// The list is laid out first so that its first row, which holds the inner option list,
		// exists.
		Screens.layout(kinds);
		((ListView) kinds.getChildAt(0).findViewById(R.id.item_popfifter_listview)).performItemClick(null, option, option);
		// The right button confirms the choice, and the list reloads with it.
		filter.findViewById(R.id.view_pop_fifter_right).performClick();
	}

	@Test
	public void organiserPublishesWithAPhotoAndEditsIt() throws Exception {
		ActivitesActivity list = list("13800000002");
		Activity add = func(list, "发布活动");
		assertEquals(ActivitesAddActivity.class, add.getClass());
		String name = Act.name("发布");
		((Spinner) add.findViewById(R.id.activites_add_type)).setSelection(1);
		Spinner range = (Spinner) add.findViewById(R.id.activites_add_range);
		// The range option is found by its key rather than by index, so the test does not depend
		// on the option order.
		for (int i = 0; i < range.getCount(); i++)
			if (((MapBean) range.getItemAtPosition(i)).getKey().equals("校外"))
				range.setSelection(i);
		((EditText) add.findViewById(R.id.activites_add_title)).setText(name);
		((EditText) add.findViewById(R.id.activites_add_address)).setText("图书馆");
		((EditText) add.findViewById(R.id.activites_add_content)).setText("读书分享会，欢迎参加");
		add.findViewById(R.id.activites_add_time1).performClick();
		// Confirming the time dialog as offered accepts the time it starts with.
		Screens.dialog().findViewById(R.id.dialog_right).performClick();

		// a photo from the camera (the system's media store registers its file)
		DeviceImages.install();
		add.findViewById(R.id.activites_add_image).performClick();
		PopupWindow choice = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		choice.getContentView().findViewById(R.id.item_pop_1).performClick();
		// No camera runs. The captured intent's output URI is mapped to a file, a 600 by 400 image
		// is written there, and an OK result is delivered by hand.
		Intent camera = AppHost.nextIntent();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		DeviceImages.write(new File(DeviceImages.path((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))), Color.BLACK, 600, 400);
		Shadows.shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);

		add.findViewById(R.id.commont_head_func_t).performClick();
		// Publishing includes the photo, so the wait is longer. On success the add screen finishes
		// and the detail opens.
		Activity info = AppHost.next(15000);
		assertEquals(ActivitesInfoActivity.class, info.getClass());
		assertTrue(add.isFinishing());
		Screens.await(info, name);
		// The place line prefixes the range in brackets, which confirms that the range chosen by
		// key was sent.
		Screens.await(info, "【校外】图书馆");
		assertEquals(View.VISIBLE, info.findViewById(R.id.activites_info_image).getVisibility());

		// the organiser edits it from the detail's menu
		info.findViewById(R.id.commont_head_func).performClick();
		Screens.tapPopupItem("编辑");
		Intent editing = AppHost.nextIntent();
		// The edit screen is started for a result, so the test starts it from the captured intent
		// and can later pass its result back.
		final Activity edit = AppHost.startIntent(editing);
		// The edit form restores the saved range rather than its default.
		assertEquals("校外", ((MapBean) ((Spinner) edit.findViewById(R.id.activites_add_range)).getSelectedItem()).getKey());
		((EditText) edit.findViewById(R.id.activites_add_title)).setText(name + "改");
		edit.findViewById(R.id.commont_head_func_t).performClick();
		// Saving is asynchronous; the edit screen finishing shows the save completed.
		AppHost.waitUntil(15000, new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return edit.isFinishing();
			}
		});
		// Handing the edit screen's result code to the detail makes it reload and show the new
		// title.
		Shadows.shadowOf(info).receiveResult(editing, Shadows.shadowOf(edit).getResultCode(), null);
		Screens.await(info, name + "改");
	}

	@Test
	public void aPublishFormRecreatedBySystemKeepsItsChosenTimes() throws Exception {
		list("13800000002");
		// the form as the screen saved it, with a start tomorrow and an end after it
		String name = Act.name("重建");
		// The keys mirror what the add screen saves. setup(saved) passes the bundle to both
		// onCreate and onRestoreInstanceState, as a system recreation would.
		Bundle saved = new Bundle();
		saved.putString("name", name);
		saved.putString("address", "图书馆");
		saved.putString("content", "读书分享会，欢迎参加");
		saved.putString("time1", Act.at(24));
		saved.putString("time2", Act.at(26));
		ActivitesAddActivity add = Robolectric.buildActivity(ActivitesAddActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ActivitesAddActivity.class).putExtra("type", 1)).setup(saved).get();
		((Spinner) add.findViewById(R.id.activites_add_type)).setSelection(1);
		((Spinner) add.findViewById(R.id.activites_add_range)).setSelection(1);
		add.findViewById(R.id.commont_head_func_t).performClick();
		Activity info = AppHost.next(15000);
		assertEquals(ActivitesInfoActivity.class, info.getClass());
		Screens.await(info, name);
	}

	@Test
	public void publishFormRefusesGapsAndAsksBeforeDiscarding() throws Exception {
		Activity add = func(list("13800000002"), "发布活动");
		// With nothing filled in, the first check fails on the type. After type and title are set,
		// the next missing field is the place.
		add.findViewById(R.id.commont_head_func_t).performClick();
		Screens.toast("请选择活动分类");
		((Spinner) add.findViewById(R.id.activites_add_type)).setSelection(1);
		((EditText) add.findViewById(R.id.activites_add_title)).setText("一个标题");
		add.findViewById(R.id.commont_head_func_t).performClick();
		Screens.toast("请输入活动地点");

		// Back on a form with input opens a confirmation dialog instead of finishing the screen.
		add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(add.isFinishing());
		assertTrue(Screens.texts(Screens.dialog()).toString(), Screens.texts(Screens.dialog()).contains("确定返回,返回将清空已填写信息?"));
	}

	@Test
	public void studentSearchesFiltersAndPagesTheList() throws Exception {
		String word = Act.name("页");
		// Publishes 21 activities named word-1 to word-21. Number 20 gets type "2" and the rest
		// type "1".
		for (int i = 1; i <= 21; i++)
			Act.publish(2, word + "-" + i, Act.at(24), Act.at(26), "type", i == 20 ? "2" : "1");
		ActivitesActivity list = list("13800000001");
		PullToRefreshListView lv = (PullToRefreshListView) list.findViewById(R.id.common_listview);
		// One page holds fewer than 21 rows, so the newest, -21, shows and -1 does not. The comma
		// keeps -1 from matching -10 to -19.
		Screens.await(lv, word + "-21");
		Screens.await(lv, word + "-1,", false);
		// The pull-up handler is called directly to load the next page, which brings in -1.
		list.onPullUpToRefresh(lv);
		Screens.await(lv, word + "-1,");

		list.findViewById(R.id.common_search_text).performClick();
		// The search popup appears after a delay, so the clock is advanced a second before reading
		// it.
		idleFor(1000);
		PopupWindow search = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) search.getContentView().findViewById(R.id.find_search_edit)).setText(word + "-2");
		search.getContentView().findViewById(R.id.find_search_submit).performClick();
		// Searching for word-2 keeps -2, -20 and -21 and drops -3.
		Screens.await(lv, word + "-3,", false);
		Screens.await(lv, word + "-21");

		// Type option 2 leaves only -20, the one published as type "2".
		filterType(list, 2);
		Screens.await(lv, word + "-20");
		Screens.await(lv, word + "-21", false);
		// back to all types: the filters stay for later visits
		filterType(list, 0);
		Screens.await(lv, word + "-21");
	}

	@Test
	public void studentCollectsJoinsCommentsRepliesAndSeesTheParticipants() throws Exception {
		String name = Act.name("详情");
		// Published by user 2 with no extra fields. Its first comment is posted straight to the
		// backend as user 2.
		int id = Act.publish(2, name, Act.at(24), Act.at(26));
		Act.get("http://api.appserver.example:9527/index.php?r=activity/main/comment", "activityId", id, "userId", 2, "text", "欢迎大家");
		ActivitesActivity list = list("13800000001");
		PullToRefreshListView lv = (PullToRefreshListView) list.findViewById(R.id.common_listview);
		Screens.await(lv, name);
		Screens.tapRow(lv, name);
		Activity info = AppHost.next(5000);
		Screens.await(info, "欢迎大家");

		info.findViewById(R.id.activites_info_collection).performClick();
		// Collecting and joining change these buttons' texts in place. The join also updates the
		// participant summary to one person.
		Screens.await(info.findViewById(R.id.activites_info_collection), "已收藏");
		info.findViewById(R.id.activites_info_join_layout).performClick();
		Screens.await(info, "已参加");
		Screens.await(info, "...等1人参加");

		EditText input = (EditText) info.findViewById(R.id.input_edit);
		input.setText("很期待");
		info.findViewById(R.id.input_send).performClick();
		// The count goes from the one seeded comment to two.
		Screens.await(info, "共有2条评论");
		// a tap on the organiser's comment replies to it
		Screens.tapRow((PullToRefreshListView) info.findViewById(R.id.comments), "欢迎大家");
		// Tapping a comment prefills a reply prefix with its author's nickname. The appended text
		// is sent as a reply, and the backend's first comment then holds the typed text and the
		// replied-to nickname.
		assertEquals("回复 李老师 :", input.getText().toString());
		input.append("几点开始?");
		info.findViewById(R.id.input_send).performClick();
		Screens.await(info, "共有3条评论");
		JSONObject reply = Act.get("http://api.appserver.example:9527/index.php?r=activity/main/getcomments", "activityId", id)
				.getJSONArray("data").getJSONObject(0);
		assertEquals("几点开始? 李老师", reply.getString("text") + " " + reply.getString("commentNickname"));

		info.findViewById(R.id.activites_info_join_nums).performClick();
		// The participant count opens the list of people, which shows the student who joined.
		Screens.await(AppHost.next(5000), "小张");

		// my joined activities: leaving in the detail drops the row on return
		Activity mine = func(list, "我参与的活动");
		PullToRefreshListView rows = (PullToRefreshListView) mine.findViewById(R.id.common_listview);
		Screens.await(rows, name);
		Screens.tapRow(rows, name);
		// The detail is opened for a result. The test starts it, leaves the activity there,
		// presses back and returns the result to the mine list, which then drops the row.
		Intent opened = AppHost.nextIntent();
		Activity again = AppHost.startIntent(opened);
		Screens.await(again, "已参加");
		again.findViewById(R.id.activites_info_join_layout).performClick();
		Screens.await(again, "我要参加");
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Shadows.shadowOf(mine).receiveResult(opened, Shadows.shadowOf(again).getResultCode(), null);
		Screens.await(rows, name, false);
	}
}
