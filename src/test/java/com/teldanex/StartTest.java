/*
 * Checks the first-run path. The application class and the package's launch intent resolve to the
 * welcome screen, which moves on to the guide. Paging to the guide's last page and clicking its
 * visible begin button leads to login, and each hop is awaited through AppHost.next.
 */
package com.teldanex;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teldanex.activity.login.GuideActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.activity.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunGoesFromTheLauncherThroughTheGuideToLogin() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MgApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.teldanex");
		assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

		AppHost.startIntent(launch);
		Activity guide = AppHost.next(5000);
		assertTrue(guide instanceof GuideActivity);

		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		// Index 3 is the last of the four pages. The jump is made without animation, then the
		// looper is idled so the pager lays that page out.
		pager.setCurrentItem(3, false);
		AppHost.idle();
		View begin = null;
		// A ViewPager keeps neighbouring pages as children too, so the button is taken only from
		// the child where it is visible.
		for (int i = 0; i < pager.getChildCount() && begin == null; i++) {
			View b = pager.getChildAt(i).findViewById(R.id.item_guide_begin);
			if (b != null && b.getVisibility() == View.VISIBLE)
				begin = b;
		}
		begin.performClick();
		assertTrue(AppHost.next(5000) instanceof LoginActivity);
	}
}
