/*
 * Follows an entry in a club's showcase feed from posting to deletion. The teacher posts text and
 * a picture from club 1's detail screen, finds the entry in the feed, saves its picture and then
 * deletes it. A non-member is stopped before the post screen opens. The first post attempt has no
 * picture, to check the refusal, and the text stays set for the second attempt. Deletion is
 * confirmed through the ElegantIndex API rather than through the feed.
 */
package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
import com.teldanex.activity.school.org.ElegantReleaseActivity;
import com.teldanex.activity.school.org.ImageBrowseActivity1;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.view.MyEditView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgElegantTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void memberPostsAnEntryWithAPictureThenSavesAndDeletesIt() throws Exception {
		AppHost.login(Org.TEACHER, "123456");
		OrgDetailActivity3 detail = Org.detail(1);
		detail.findViewById(R.id.iv_relase).performClick();
		final Activity release = AppHost.next(10000);
		assertTrue(release instanceof ElegantReleaseActivity);
		// nanoTime makes the text unique, so the feed and API lookups only match this run's entry.
		final String text = "社团风采" + System.nanoTime();
		((MyEditView) release.findViewById(R.id.edtView)).getEditView().setText(text);
		// without a picture the post is refused
		release.findViewById(R.id.commont_head_func_t).performClick();
		assertEquals("还是来点图吧", ShadowToast.getTextOfLatestToast());

		// Tapping the first grid cell opens the picture-source popup, and item_pop_2 is the choice
		// that sends the pick intent.
		Org.tap((GridView) release.findViewById(R.id.bazaar_release_gridView), 0);
		Org.popup().getContentView().findViewById(R.id.item_pop_2).performClick();
		DeviceImages.install();
		// Answers that pick intent with a 40x30 blue image from the device's images.
		Shadows.shadowOf(release).receiveResult(AppHost.nextIntent(), Activity.RESULT_OK, new Intent().setData(DeviceImages.add("elegant.jpg", Color.BLUE, 40, 30)));
		release.findViewById(R.id.commont_head_func_t).performClick();
		// The screen finishing is the sign that the post went through; the feed check must not
		// start before it.
		AppHost.waitUntil(20000, new Callable<Boolean>() {
			public Boolean call() {
				return release.isFinishing();
			}
		});

		// the feed reloads and shows the entry with its picture
		ListView feed = Org.list(detail, R.id.lv_elegant);
		// Polls until the detail feed, reloaded after the post, lists the unique text.
		Org.waitFor(feed.getAdapter(), text);
		Org.row(feed, text).findViewById(R.id.iv_photo).performClick();
		Activity browse = AppHost.next(10000);
		assertTrue(browse instanceof ImageBrowseActivity1);
		// image_browse_func saves the picture being shown; the toast is the only sign that it
		// worked.
		browse.findViewById(R.id.image_browse_func).performClick();
		Org.waitToast("保存图片成功");

		// On the browse screen, tv_right deletes the entry once the dialog is confirmed.
		browse.findViewById(R.id.tv_right).performClick();
		Org.confirm();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// rows 1000 fetches the whole feed as one page, so null means the entry is gone
				// rather than sitting on a later page.
				return Org.find(Org.api("campusgang/ClubElegant/ElegantIndex", "clubId", 1, "page", 1, "rows", 1000)
						.getJSONObject("data").getJSONArray("elegant"), "content", text) == null;
			}
		});
	}

	@Test
	public void nonMemberCannotPost() throws Exception {
		// A new user belongs to no club, so club 1's post button must refuse.
		AppHost.login(Org.newUser(1, 0)[0], "123456");
		Org.detail(1).findViewById(R.id.iv_relase).performClick();
		assertEquals("你还没有加入我们咯，赶快申请加入我们吧!", ShadowToast.getTextOfLatestToast());
		// No intent means the post screen was never started.
		assertNull(AppHost.nextIntent());
	}
}
