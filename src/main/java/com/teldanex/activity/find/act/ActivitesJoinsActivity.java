/*
 * Lists the users who joined one activity, 20 per request, and opens a user's profile when a row
 * is tapped. initData reads the "id" extra, shows the refreshing indicator and posts the first
 * request, whose result goes to JoinsListCallback with this activity. Pull-down resets page to 0
 * before reloading; pull-up reloads using whatever page currently holds.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.JoinUserAdapter;
import com.teldanex.bean.BaseUserBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ProfileNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

/**
 * 活动参与人员的界面
 */
public class ActivitesJoinsActivity extends BaseActivity implements AdapterView.OnItemClickListener,PullToRefreshBase2.OnRefreshListener2<ListView>{
	
	private HeadView headView;
	PullToRefreshListView listView;
	JoinUserAdapter	adapter;
	View	emptyView;
	
	private int activityId;
	/**
	 * Page index sent as currentPageNo; it starts at 0.
	 */
	int page=0;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_joins);
		headView=(HeadView) findViewById(R.id.headview);
		listView=(PullToRefreshListView) findViewById(R.id.common_listview);
		listView.setEmptyView(findViewById(R.id.common_empty));
		emptyView=findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData() {
		headView.setTitle("活动参与者");
		headView.setBackListener(this);
		
		adapter=new JoinUserAdapter(context);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		// Without an "id" extra the screen shows an error toast and finishes.
		if(getIntent().hasExtra("id")) activityId=getIntent().getExtras().getInt("id");
		else{
			showToast("数据异常！");
			finish();
		}
		listView.setRefreshing();
		loadJoins();
	}
	

	/**
	 * 加载参与者列表
	 */
	private void loadJoins() {
		RequestParams params=new RequestParams();
		params.putObject("activityId",activityId);
		params.putObject("currentPageNo", page);
		params.putObject("pageRowNo", 20);
		ResultRequest.postList("http://web.appserver.example/app/rest/activity/queryPartUser", params.getParams(), BaseUserBean.class, new JoinsListCallback(this),"obj");
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId()==R.id.commont_head_back){
			finish();
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the adapter's items before releasing it when the screen is destroyed.
		if(adapter!=null){
			adapter.clearItems();
			adapter=null;
		}
		if(listView!=null) listView=null;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is shifted by one to index the adapter, so position 1 opens the first
		// participant.
		ProfileNavigator.openUserProfile(application, context, adapter.getItems().get(position-1).getId());
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		page=0;
		loadJoins();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadJoins();
	}

	

}
