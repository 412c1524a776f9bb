/*
 * Lists the current user's activities in one of three modes chosen by the Intent's "type" extra,
 * each with its own title and endpoint, loading 20 rows per page through ResultRequest.postList.
 * Tapping a row opens ActivitesInfoActivity; in modes 1 and 3 it is opened with request code
 * 30000, and a RESULT_OK reply removes the tapped row, reloading from page 0 if the list becomes
 * empty.
 */
package com.teldanex.activity.find.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ActivitiesAdapter;
import com.teldanex.bean.ActivitesBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

/***
 *
 * 我参与的活动，收藏的活动，发布的活动
 *
 */

public class ActivitesSignupActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {
	PullToRefreshListView listView;
	private HeadView headView;
	ActivitiesAdapter adapter;
	private String url;
	private int type = 1;// 1:我收藏的活动 2:我发布的活动 3:我参与的活动
	/**
	 * Sent as currentPageNo; starts at 0 and is set back to 0 on pull-down and when the list
	 * empties after a removal.
	 */
	int pageNo = 0;
	View emptyText;
	/**
	 * Adapter index of the row opened for a result, or -1 when no row should be removed.
	 */
	private int selectedPosition = -1;
	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_joins);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		listView = (PullToRefreshListView) findViewById(AppResources.Id.common_listview);
		listView.setEmptyView(findViewById(AppResources.Id.common_empty));
		emptyText = findViewById(AppResources.Id.common_empty_text);
	}

	@Override
	protected void initData() {
		// A missing "type" key reads as 0, which matches no case, so no title or url is assigned.
		type = getIntent().getExtras().getInt("type");
		switch (type) {
		case 1:
			headView.setTitle("我收藏的活动");
			url = "http://api.campus.example/school/rest/activity/queryMyActivityCollect";
			break;
		case 2:
			headView.setTitle("我发布的活动");
			url = "http://api.campus.example/school/rest/activity/queryMyPublish";
			break;
		case 3:
			headView.setTitle("我参与的活动");
			url = "http://api.campus.example/school/rest/activity/queryMyActivity";
			break;
		}
		headView.setBackListener(this);
		adapter = new ActivitiesAdapter(context);
		adapter.setShowState(true);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setRefreshing();
		loadList();
	}

	private void loadList() {
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putInt("currentPageNo", pageNo);
		// Each request asks for 20 rows of pageNo for the logged-in user, passing ActivitesBean
		// and the "activityDTO" key along with SignupListCallback.
		params.putInt("pageRowNo", 20);
		ResultRequest.postList(url, params.getParams(),
				ActivitesBean.class, new SignupListCallback(this),"activityDTO");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (checkNetwork()) {
			// position - 1 maps the list position to the adapter index, since list positions run
			// one ahead of the items; tapping position 3 opens item 2.
			ActivitesBean bean = adapter.getItems().get(position - 1);
			Intent intent = new Intent(context, ActivitesInfoActivity.class);
			intent.putExtra("id", bean.getId());
			intent.putExtra("state", bean.getActivityStatus());
			switch (type) {
			case 1:
				// Modes 1 and 3 launch with request code 30000 so onActivityResult can drop the
				// row; mode 2 launches without one and resets selectedPosition to -1.
				intent.putExtra("monitor", 2);
				selectedPosition = position - 1;
				AppNavigator.getInstance().launchIntent(application, context, 30000, intent);
				break;
			case 2:
				selectedPosition = -1;
				AppNavigator.getInstance().launchIntent(application, context, intent);
				break;
			case 3:
				intent.putExtra("monitor", 3);
				selectedPosition = position - 1;
				AppNavigator.getInstance().launchIntent(application, context, 30000, intent);
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == AppResources.Id.commont_head_back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 30000:
				// Removal is skipped when the stored index no longer fits the adapter; if no rows
				// remain afterwards, page 0 is fetched again.
				if (selectedPosition != -1 && adapter.getCount() > selectedPosition) {
					adapter.removeItem(selectedPosition);
				}
				if (adapter.getCount() == 0) {
					pageNo = 0;
					loadList();
				}
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adapter != null) {
			adapter.clearItems();
			adapter = null;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		pageNo = 0;
		loadList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// Pull-up requests the current pageNo without changing it here.
		loadList();
	}

}
