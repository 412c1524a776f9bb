/*
 * Shows a pull-to-refresh list of club and organisation activities fetched page by page through
 * ClubApi.getInfoActList. Pulling down resets to page 1, and pulling up advances one page; both go
 * through loadList with EventListCallback. Tapping a row opens ActivityDetail with the item's
 * activityId and one of two detail URLs, chosen by whether the item has a vote.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.adapter.OrgActivitesAdapter;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class EventListActivity2 extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {
	
	PullToRefreshListView listView;
	View emptyView;
	
	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_eventlist2);
		AppNavigator.getInstance().pushActivity(this);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		listView = (PullToRefreshListView) findViewById(AppResources.Id.common_listview);
		emptyView = findViewById(AppResources.Id.common_empty_text);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData() {
		headView.setTitle("社团&组织活动");
		headView.setBackListener(this);
		listView.setOnItemClickListener(this);
		adapter = new OrgActivitesAdapter(context);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		// Shows the refresh indicator and then loads page 1 directly.
		listView.setRefreshing();
		loadList();
	}

	private HeadView headView;
	/**
	 * Page number sent to the server, starting at 1.
	 */
	int page=1;
	OrgActivitesAdapter adapter;
	/**
	 * True for a pull-down reload, false for a next-page load; loadList uses it to undo a page
	 * increment.
	 */
	boolean isRefreshing=true;

	private void loadList() {
		// Without a network the spinner is stopped. If this was a next-page load, the page is
		// stepped back, so a failed load from page 2 to 3 leaves page at 2 and the next pull
		// retries page 3.
		if(!checkNetwork(true)){
			listView.onRefreshComplete();
			if(!isRefreshing)
				page--;
			return ;
		}
		// Requests the current page with fixed arguments 0 and 1 around the user id.
		ClubApi.getInfoActList(context,0,application.getUserInfo().getUserId(),1,page,new EventListCallback(this));
	}
	private void loadNextPage() {
		page++;
		isRefreshing=false;
		loadList();
	}
	private void refreshList() {
		page=1;
		isRefreshing=true;
		loadList();
	}
	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		if(arg0.getId()==AppResources.Id.commont_head_back){
			finish();
		}
	}


	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The item is read through the list itself, so the position is mapped onto the adapter's
		// data.
		OrgActivitesBean bean=(OrgActivitesBean) arg0.getItemAtPosition(arg2);
		if(bean!=null){
			// An item whose vote is null or empty opens the plain detail page; any other value
			// opens the vote page.
			if(bean.getVote()==null || bean.getVote().equals("")){
				startActivity(new Intent(context,ActivityDetail.class)
						.putExtra("url", "http://app.example:83/activity/activedetail.html")
						.putExtra("activityId", bean.getActivityId()));
			}else{
				startActivity(new Intent(context,ActivityDetail.class)
						.putExtra("url", "http://app.example:83/activity/acdevote.html")
						.putExtra("activityId", bean.getActivityId()));
			}

		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		refreshList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadNextPage();
	}
	
	
	
}
