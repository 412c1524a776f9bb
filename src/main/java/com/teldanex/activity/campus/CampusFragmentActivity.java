/*
 * Hosts the campus pager, which shows one "all" tab followed by one tab per campus group, plus
 * buttons to start a new post, view the user's own posts and refresh. The group list is held in
 * the static campusTypes, which CampusAddActivity also reads. It is loaded only while campusTypes
 * is null: cached JSON from preferences is parsed and shown first, then a request fetches the
 * current list, which saveGroups stores. Fragments register refresh listeners that receive refresh
 * and title clicks.
 */
package com.teldanex.activity.campus;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.adapter.CampusPagerAdapter;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.CampusTypeBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 主 校园生活 页面
 */
public class CampusFragmentActivity extends BaseActivity {

	public HeadView headView;
	public ViewPager viewPager;
	
	private PagerSlidingTabStrip tabIndicator;

	public static List<CampusTypeBean> campusTypes = null;
	// 全局所有组 ids 与 names
	public static SparseArray<String> typeNames = new SparseArray<String>();
	
	public static int lastTypeId=-1;
	
	// 用于刷新页面
	private List<View.OnClickListener> refreshListeners;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_campus);
		headView = (HeadView) findViewById(R.id.headview);
		viewPager = (ViewPager) findViewById(R.id.campus_viewpager);

		tabIndicator = (PagerSlidingTabStrip) findViewById(R.id.campus_indicator);
	}

	@Override
	protected void initData() {

		headView.setTitle(R.string.s_main_tab_campus);
		headView.setFuncButton(R.drawable.ic_add, this);
		headView.setSecondFuncButton(R.drawable.ic_more, this);

		findViewById(R.id.refresh).setOnClickListener(this);
		findViewById(R.id.commont_head_title).setOnClickListener(this);

		// Once campusTypes has been parsed, later instances reuse it and build the pager without
		// reading the cache or sending a request.
		if (campusTypes == null) {
			String jsondata = application.getPreferences().getString(
					"campus_group");
			
			//先载入缓存数据显示界面
			parseGroups(jsondata);
			//更新数据 并缓存
			loadGroups(jsondata);
		}else{
			setupPager();
		}

	}
	
	@Override
	protected void initStatusBar() {

	}

	final void loadGroups(final String oldata){
		RequestParams params = new RequestParams();

		ApiClient2.post("http://api.campus.example:9527/index.php?r=circle/main/groups", params.getParams(), null,
				new LoginCheckCallback(this,oldata));
	}
	
	/**
	 * 如果有更新 再更新数据
	 * 
	 * @param newdata
	 */
	final void saveGroups(String newdata) {
		// With no cache, the new data is stored and parsed at once so the pager appears. With a
		// changed cache, only the stored copy is replaced, so the new groups appear the next time
		// campusTypes is null.
		String oldata = application.getPreferences().getString("campus_group");
		if (TextUtils.isEmpty(oldata)) {
			application.getPreferences().putString("campus_group", newdata);
			parseGroups(newdata);
		}
		else if (!oldata.equals(newdata)) {// 是否有更新
			application.getPreferences().putString("campus_group", newdata);
		}
	}

	private void parseGroups(String newdata){
		// An empty string leaves campusTypes unchanged and builds no pager.
		if (!TextUtils.isEmpty(newdata)) {
			campusTypes = JSON.parseArray(newdata, CampusTypeBean.class);
			setupPager();
		} 
	}
	
	private void setupPager() {
		List<Fragment> fragments = new ArrayList<Fragment>();
		List<String> titles = new ArrayList<String>();
		
		// Index 0 is the "all" tab, which is why CampusAddActivity reads the tab position minus
		// one as the group index.
		fragments.add(new CampusListFragment());
		titles.add("全部");
		
		for (CampusTypeBean ctb : campusTypes) {
			fragments.add(new CampusListFragment());
			titles.add(ctb.getName());
			typeNames.put(ctb.getId(), ctb.getName());
		}

		@SuppressWarnings("unused")
		CampusPagerAdapter pagerAdapter = new CampusPagerAdapter(
				getSupportFragmentManager(), viewPager, fragments, titles);
		
		tabIndicator.setViewPager(viewPager);
	}

	public void addRefreshListener(View.OnClickListener listener) {
		if (refreshListeners == null) {
			refreshListeners = new ArrayList<View.OnClickListener>();
		}
		refreshListeners.add(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// The current tab position is passed as the group extra; position 0 makes
		// CampusAddActivity show the group list first.
		if (v.getId() == R.id.commont_head_func) {// 新建动态
			
			AppNavigator
					.getInstance()
					.launchIntent(
							application,
							context,
							new Intent(context, CampusAddActivity.class)
									.putExtra(
											"group",
											viewPager.getCurrentItem()));
		} else if (v.getId() == R.id.commont_head_func0) {// 查看我的动态
			
			AppNavigator
					.getInstance()
					.launchIntent(
							application,
							context,
							new Intent(context, CampusMineFragmentActivity.class));
		}
		else if (v.getId() == R.id.refresh || v.getId() == R.id.commont_head_title) {// 刷新当前页面 / 回到顶部
			// The refresh or title click is forwarded to every registered listener in the order added.
			if (refreshListeners != null)
				for (View.OnClickListener listener : refreshListeners)
					listener.onClick(v);
		}

	}

	@Override
	protected boolean shouldInitStatusBar() {
		return false;
	}

}
