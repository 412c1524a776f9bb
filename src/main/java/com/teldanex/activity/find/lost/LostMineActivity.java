/*
 * Lists the current user's own lost-and-found posts (type 0) or the posts they collected (type 1),
 * 20 per page, with pull-down to restart from page 0. Tapping an item opens LostInfoActivity. In
 * the collected list it is opened for request 30000, and a RESULT_OK result removes the tapped
 * item, reloading the list once it is empty.
 */
package com.teldanex.activity.find.lost;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.LostListAdapter;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;

/**
 * 我的信息  收藏的信息
 *
 */
public class LostMineActivity extends BaseActivity implements OnItemClickListener, OnRefreshListener2<ListView> {

	private HeadView headView;
	PullToRefreshListView listView;
	LostListAdapter adapter;
	View emptyText;
	private int listType = 0;//状态   0---表示 发布消息界面   1---表示收藏信息界面
	/**
	 * Page number sent as currentPageNo; in this class it is reset to 0 only by pull-down and by
	 * an emptied list.
	 */
	int pageNo = 0;

	/**
	 * Adapter index of the item opened from the collected list, or -1 when no result is expected.
	 */
	private int clickedPosition=-1;

	public static void open(MgApplication application,Context from,int listType) {
		AppNavigator.getInstance().launchIntent(application,from, new Intent(from,LostMineActivity.class).putExtra("type", listType));
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_me_collect_and_release);
		headView = (HeadView) findViewById(R.id.headview);
		listView = (PullToRefreshListView) findViewById(R.id.me_collect_and_release_listview);
		listView.setEmptyView(findViewById(R.id.common_empty));
		emptyText =findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData() {
		headView.setBackListener(this);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listType = getIntent().getIntExtra("type", 0);
		headView.setTitle(listType == 0 ? "我发布的信息": "我收藏的信息");
		// A "lostType" extra replaces the default title.
		if (getIntent().hasExtra("lostType"))
			headView.setTitle(getIntent().getStringExtra("lostType"));
		adapter = new LostListAdapter(context);
		listView.setAdapter(adapter);
		listView.initRefresh();
		loadList();
	}
	
	private void loadList() {
		RequestParams params=new RequestParams();
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putObject("pageRowNo", 20);
		params.putObject("currentPageNo", pageNo);
		// listType 0 asks for posts by this author; any other value asks for the collected ones.
		String url=listType == 0?"http://web.app-server.example/school/rest/lostFound/queryLostFoundByAuthorId":"http://web.app-server.example/school/rest/lostFound/queryCollect";
		
		 ResultRequest.postList(url, params.getParams(), LostFundDTOList.class,  new LostMineLoadCallback(this), "lostFundDTOList");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 30000:
				// Bounds check before removing, in case the list changed while the detail screen
				// was open.
				if(clickedPosition != -1 && adapter.getCount() > clickedPosition){
					adapter.removeItem(clickedPosition);
				}
				// Once the last item is gone, the list reloads from page 0.
				if(adapter.getCount() == 0){
					pageNo = 0;
					loadList();
				}
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.commont_head_back) {
			finish();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// 下拉从第一页重新加载
		pageNo = 0;
		loadList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// Requests the page in pageNo as it currently stands.
		loadList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (checkNetwork()) {
			Intent intent = new Intent(context, LostInfoActivity.class);
			// The position minus one gives the adapter index; the item id goes in as the "id"
			// extra that LostInfoActivity reads.
			intent.putExtra("id", ((LostFundDTOList)adapter.getItems().get(position - 1)).getId());
			// Only the collected list waits for a result; the other list resets clickedPosition so
			// an old index cannot be removed later.
			if(listType==1){
				clickedPosition=position-1;
				AppNavigator.getInstance().launchIntent(application, context, 30000, intent);
			}
			else{
				clickedPosition=-1;
				AppNavigator.getInstance().launchIntent(application, context, intent);
			}
		}
	}

}
