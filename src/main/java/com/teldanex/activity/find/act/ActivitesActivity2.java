/*
 * Hosts four tabbed activity lists, one ActivityListFragment per title, created with its index, in
 * a ViewPager labelled by a PagerSlidingTabStrip. The pager's adapter is built from this instance
 * in a field initializer. showFilterPopup offers time ranges whose choices go to
 * PopupItemClickListener, and showDatePicker builds a picker from calendar that reports to
 * TimeRangeConfirmListener.
 */
package com.teldanex.activity.find.act;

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
import com.teldanex.bean.PopBean;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.PagerSlidingTabStrip;
import com.teldanex.view.picker.DatePickerDialog2;
import com.teldanex.view.popup.ListPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivitesActivity2 extends BaseActivity {

	public ViewPager viewPager;
	/**
	 * Filled in initData, in title order, before the pager gets its adapter.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	
	private final String[] titles = { "全部", "校方活动", "社团活动", "芒果活动"};
	/** 头部栏 */
	LinearLayout  headLayout;
	ImageView filterButton;
	
	PagerAdapter pagerAdapter = new ActivitesTabPagerAdapter(this);

	public static final String REFRESH_ACTION = "refrsh_action";
	
	
	private View statusView;
	private PagerSlidingTabStrip tabStrip;
	

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_activites2);
		viewPager = (ViewPager) findViewById(AppResources.Id.activites_viewpager);
		statusView = findViewById(AppResources.Id.activites_head_status);
		tabStrip = (PagerSlidingTabStrip) findViewById(AppResources.Id.my_trip_activity_tabs);
		filterButton = (ImageView) findViewById(AppResources.Id.iv_fifter);
		headLayout = (LinearLayout) findViewById(AppResources.Id.headview);
		filterButton.setOnClickListener(new RefreshClickListener(ActivitesActivity2.this));
	}

	@Override
	protected void initData() {
		adjustStatusBar();//设置状态栏的颜色
		// calendar must be set here, before showDatePicker builds a date picker from it.
		calendar = Calendar.getInstance();
		// Fragment i belongs to titles[i], e.g. fragment 1 to the second tab.
		for(int i = 0; i < titles.length; i++){
			fragments.add(ActivityListFragment.newInstance(i));
		}
		findViewById(AppResources.Id.commont_head_back).setOnClickListener(this);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 1 keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);//设置 适配器 允许加载页面的上限
		tabStrip.setViewPager(viewPager, titles);//tabStrip 指示器 传数据
	}

	private Calendar calendar;
	@TargetApi(19)
	private void adjustStatusBar(){
		// Below KitKat, or without the spacer view, the layout stays as declared; otherwise the
		// spacer shows at full width and the status bar height from DisplayUtils.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusView != null){
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
		}
	}
	
	ListPopup popupMenu;
	/** 注册头部功能项弹框 */
	final void showFilterPopup(){
		if(popupMenu == null){
			popupMenu = new ListPopup(context);
			popupMenu.setOnItemClickListener(new PopupItemClickListener(this));
			List<PopBean> list = new ArrayList<PopBean>();
			// Ids run from -1 to 3 in row order, and the icon argument is 0 for every row.
			list.add(new PopBean(-1, 0, "全部"));
			list.add(new PopBean(0, 0, "3个月内"));
			list.add(new PopBean(1, 0, "6个月内"));
			list.add(new PopBean(2, 0, "1年内"));
			list.add(new PopBean(3, 0, "自定义筛选"));

			popupMenu.setItems(list);
		}
		
		// The menu is built once; a second tap dismisses it, otherwise it drops below the filter
		// icon, raised by a third of its height.
		if(popupMenu.isShowing()){
			popupMenu.dismiss();
		}else {
			popupMenu.showAsDropDown(filterButton, 0, -filterButton.getHeight() / 3);
		}
	}
	
	/** 注册日期选择刷新 */
	final void showDatePicker(){
		// Each call builds a new picker from the shared calendar that initData created.
		DatePickerDialog2 datePicker = new DatePickerDialog2(context, calendar);
		datePicker.setupWheels();
		datePicker.setTitle("选择日期:");
		datePicker.setOnDateSetListener(new TimeRangeConfirmListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.commont_head_back) {
			finish();
		} 
	}
}
