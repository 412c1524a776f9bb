/*
 * Checks the photo viewer opened from a post. Two generated JPEGs are uploaded, a post holding
 * both is created on the server, and tapping the second thumbnail must open the viewer at page
 * index 1. A double tap must zoom to about twice the scale without closing the viewer. The save
 * action must write a non-empty file whose path comes from the success toast, and a second save
 * must report that same path as already there.
 */
package com.teldanex.campus;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.view.ZoomImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void aPostsPhotosArePagedZoomedAndSaved() throws Exception {
		String a = Campus.upload(DeviceImages.jpeg("a.jpg", Color.RED, 400, 300));
		String b = Campus.upload(DeviceImages.jpeg("b.jpg", Color.GREEN, 300, 400));
		// The info field is a JSON array with one path/size object per uploaded image; the new
		// post's id is read from data.id in the reply.
		long id = Campus.server("circle/main/add", "userId", 1, "schoolId", 1, "groupId", 3, "type", 2, "text", "两张图 " + System.nanoTime(),
				"info", "[{\"path\":\"" + a + "\",\"size\":\"2KB\"},{\"path\":\"" + b + "\",\"size\":\"2KB\"}]").getJSONObject("data").getLongValue("id");
		Activity info = Campus.openPost(Campus.campus("13800000002"), id);
		final GridView grid = (GridView) info.findViewById(R.id.item_campus_gridview);
		// Waits until both images have grid cells before tapping the second one, at index 1.
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return grid.getChildCount() == 2;
			}
		});
		grid.getChildAt(1).findViewById(R.id.item_image).performClick();

		final Activity browse = AppHost.next(5000);
		assertTrue(browse instanceof ImageBrowseActivity);
		ViewPager pager = (ViewPager) browse.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// The pager also keeps neighbouring pages as children, so the page on screen is picked out
		// by its left edge matching the pager's scroll position.
		final ZoomImageView photo = shown(pager);
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return photo.getDrawable() != null;
			}
		});

		// a double tap zooms in to twice the size and leaves the viewer open
		tap(photo, 0);
		tap(photo, 120);
		Campus.frames();
		assertEquals(2f, photo.getScale(), 0.05f);
		assertFalse(browse.isFinishing());

		// The function button shows the layout that holds the save button.
		browse.findViewById(R.id.image_browse_func).performClick();
		assertEquals(View.VISIBLE, browse.findViewById(R.id.image_browse_layout).getVisibility());
		browse.findViewById(R.id.image_browse_load).performClick();
		AppHost.waitUntil(10000, new Callable<Boolean>() {
			public Boolean call() {
				return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存图片成功:");
			}
		});
		// The saved file's path is the toast text after its fixed success prefix.
		String path = ShadowToast.getTextOfLatestToast().substring("保存图片成功:".length());
		assertTrue(new File(path).length() > 0);
		// A second save reports the existing file at once, so its toast is read without a wait.
		browse.findViewById(R.id.image_browse_load).performClick();
		assertEquals("图片已经存在:" + path, ShadowToast.getTextOfLatestToast());
	}

	/** The zoom view of the page the pager shows. */
	private static ZoomImageView shown(ViewPager pager) {
		// Returns null if no child sits at the scroll position, for example before the pager has
		// laid out.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return (ZoomImageView) pager.getChildAt(i).findViewById(R.id.zoom_image_view);
		return null;
	}

	private static void tap(View v, long after) {
		// Both events are stamped "after" ms ahead of the clock, so two taps can be spaced apart;
		// the up follows the down by 50 ms.
		long t = SystemClock.uptimeMillis() + after;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
	}
}
