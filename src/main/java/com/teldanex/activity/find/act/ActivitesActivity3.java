/*
 * Hosts three tabbed activity lists, each a fixed fragment, in a ViewPager whose adapter is built
 * from this instance and labelled by a PagerSlidingTabStrip with the matching titles; the back
 * button closes the screen.
 */
package com.teldanex.activity.find.act;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ActivitesActivity3 extends BaseActivity {
	
	public ViewPager viewPager;
	List<Fragment> fragments;
	
	private final String[] titles = { "热门活动", "我的活动", "我的收藏"};
	
	PagerAdapter pagerAdapter = new ActivitesListPagerAdapter(this);


	private View statusView;
	private PagerSlidingTabStrip tabStrip;
	

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_activites3);
		viewPager = (ViewPager) findViewById(AppResources.Id.activites_viewpager);
		statusView = findViewById(AppResources.Id.activites_head_status);
		tabStrip = (PagerSlidingTabStrip) findViewById(AppResources.Id.my_trip_activity_tabs);
	}

	@Override
	protected void initData() {
		adjustStatusBar();//设置状态栏的颜色
		
		// Fragment order matches titles: hot, mine, collected.
		fragments = new ArrayList<Fragment>();
		fragments.add(new HotActivityFragment());
		fragments.add(new MineFragment());
		fragments.add(new CollectedActivityFragment());
		
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager, titles);//tabStrip 指示器 传数据
		// A limit of 1 keeps one neighbouring page on each side alive.
		viewPager.setOffscreenPageLimit(1);//设置 适配器 允许加载页面的上限
		findViewById(AppResources.Id.commont_head_back).setOnClickListener(this);
	}
	
	@TargetApi(19)
	private void adjustStatusBar(){
		// Below KitKat, or without the spacer view, the layout stays as declared; otherwise the
		// spacer shows at full width and the status bar height.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusView != null){
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
		}
	}
	
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.commont_head_back) {
			finish();
		} 
	}
}
