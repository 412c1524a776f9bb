/*
 * Hosts a two-tab pager titled "全部" and "我的", with one ActivityListFragment per title, and a tab
 * strip bound to the pager. On API 19 and above, a placeholder view is sized to the status bar
 * height before the pager is set up.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/** 活动概览 */
public class EventListActivity extends BaseActivity {
	/**
	 * Filled in initData with one fragment per entry in titles.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	private final String[] titles = { "全部", "我的" };

	/**
	 * Built at field initialisation with this activity; it is attached to the pager in initData.
	 */
	PagerAdapter pagerAdapter = new FragmentPageAdapter(
			this);

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_eventlist);

		AppNavigator.getInstance().pushActivity(this);
		viewPager = (ViewPager) findViewById(AppResources.Id.vp_event);
		statusBarView = findViewById(AppResources.Id.activites_head_status);
		tabStrip = (PagerSlidingTabStrip) findViewById(AppResources.Id.my_trip_activity_tabs);
		backButton = (ImageView) findViewById(AppResources.Id.commont_head_back);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	private PagerSlidingTabStrip tabStrip;
	public ViewPager viewPager;
	private View statusBarView;
	private ImageView backButton;

	@Override
	protected void initData() {
		showStatusBarPlaceholder();
		// 返回键
		backButton.setOnClickListener(this);
		// Two titles give two fragments, one per tab.
		for (int i = 0; i < titles.length; i++) {
			fragments.add(new ActivityListFragment());
		}
		// viewPager
		viewPager.setAdapter(pagerAdapter);
		// A limit of 1 keeps one page on each side of the current one, so with two tabs both pages
		// stay alive.
		viewPager.setOffscreenPageLimit(1);
		// tabStrip
		tabStrip.setViewPager(viewPager, titles);
	}

	@TargetApi(19)
	private void showStatusBarPlaceholder() {
		// The placeholder only appears on API 19 or above. On older versions it keeps its layout
		// state, and a missing view is skipped.
		if (Build.VERSION.SDK_INT >= 19) {
			// 沉浸式状态栏
			if (statusBarView != null) {
				statusBarView.setVisibility(View.VISIBLE);
				// Matches the parent's width and sets the height to DisplayUtils.statusBarHeight.
				statusBarView
						.setLayoutParams(new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		if (arg0.getId() == AppResources.Id.commont_head_back) {
			// 返回
			finish();
		}
	}
}
