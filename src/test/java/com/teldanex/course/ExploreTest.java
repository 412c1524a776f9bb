package com.teldanex.course;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void explore() throws Exception {
		HomeActivity home = (HomeActivity) AppHost.startTab(AppHost.login("13800000001", "123456"), "home");
		GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.home_viewpager)).getChildAt(0).findViewById(R.id.home_gridview);
		System.out.println("GRID " + grid.getAdapter().getCount());
		AppHost.runFor(1000);
		while (AppHost.nextIntent() != null) ;
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Activity a = AppHost.next(5000);
		System.out.println("OPENED " + a);
		AppHost.runFor(4000);
		System.out.println("TEXTS " + AppHost.texts(a));
		System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
		System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
	}
}
