/*
 * Shows one of three lists of the current user's activities in a pull-to-refresh list, chosen by
 * the "type" extra. initViews binds the views; initData then picks the title and endpoint, wires
 * the listeners and sends the first request. loadList posts the user id and page to that endpoint
 * and hands the response to MineListCallback. Tapping a row opens ActivitesInfoActivity. For types
 * 1 and 3 the row is remembered and the screen is opened with request code 30000, so a RESULT_OK
 * return removes that row, and reloads from page 0 once the list is empty.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ActivitiesAdapter;
import com.teldanex.bean.ActivitesBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class ActivitesMineActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	
	ActivitiesAdapter adapter;
	View emptyTextView;
	private HeadView headView;

	/**
	 * Endpoint set in initData from listType; it stays null if the type is not 1, 2 or 3.
	 */
	private String listUrl;
	private int listType = 1;
	
	/**
	 * Sent as currentPageNo; pull-down and an emptied list both reset it to 0.
	 */
	int pageNo = 0;
	/**
	 * Adapter index of the row opened for a result, or -1 when nothing should be removed on
	 * return, as for type 2.
	 */
	private int clickedPosition = -1;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_joins);

		headView = (HeadView) findViewById(R.id.headview);
		listView = (PullToRefreshListView) findViewById(R.id.common_listview);
		listView.setEmptyView(findViewById(R.id.common_empty));
		emptyTextView = findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData() {
		// getExtras() is dereferenced directly, so the starting intent must carry extras including
		// "type".
		listType = getIntent().getExtras().getInt("type");
		switch (listType) {
		case 1:
			headView.setTitle("我收藏的活动");
			listUrl = "http://web.campus.example/school/rest/activity/queryMyActivityCollect";
			break;
		case 2:
			headView.setTitle("我发布的活动");
			listUrl = "http://web.campus.example/school/rest/activity/queryMyPublish";
			break;
		case 3:
			headView.setTitle("我参与的活动");
			listUrl = "http://web.campus.example/school/rest/activity/queryMyActivity";
			break;

		}
		headView.setBackListener(this);

		adapter = new ActivitiesAdapter(context);
		adapter.setShowState(true);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		// Shows the refresh indicator before the first request goes out.
		listView.setRefreshing();
		loadList();
	}


	private void loadList() {
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putInt("currentPageNo", pageNo);
		// Each request asks for 20 rows of the given page for the logged-in user.
		params.putInt("pageRowNo", 20);
		ResultRequest.postList(listUrl, params.getParams(), ActivitesBean.class, new MineListCallback(ActivitesMineActivity.this), "activityDTO"); 

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(!checkNetwork()) {
			return;
		}
		// The list has a header row, so adapter positions are shifted by one
		ActivitesBean bean = (ActivitesBean) adapter.getItems().get(position - 1);
		Intent intent = new Intent(context, ActivitesInfoActivity.class);
		intent.putExtra("id", bean.getId());
		intent.putExtra("state", bean.getActivityStatus());

		switch (listType) {
		case 1:
			intent.putExtra("monitor", 2);
			// Example: tapping list position 3 stores index 2, the item removed if the details
			// screen returns RESULT_OK.
			this.clickedPosition = position - 1;
			AppNavigator.getInstance().launchIntent(application, context, 30000, intent);
			break;
		case 2:
			this.clickedPosition = -1;
			AppNavigator.getInstance().launchIntent(application, context, intent);
			break;
		case 3:
			intent.putExtra("monitor", 3);
			this.clickedPosition = position - 1;
			AppNavigator.getInstance().launchIntent(application, context, 30000, intent);
			break;
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 30000:
				// The bound check keeps removeItem in range if the list has shrunk since the tap.
				if(clickedPosition != -1 && adapter.getCount() > clickedPosition) {
					adapter.removeItem(clickedPosition);
				}
				// Once the last row is removed, the first page is requested again.
				if(adapter.getCount() == 0) {
					pageNo = 0;
					loadList();
				}
				break;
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
		loadList();
	}

}
