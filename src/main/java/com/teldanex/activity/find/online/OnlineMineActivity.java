/*
 * Lists the user's collected courses, with pull-to-refresh paging of 20 rows per request. Pulling
 * down resets pageNo to 0, and pulling up requests the current pageNo; MineListCallback handles
 * the response. When a detail screen returns OK for request code 30000, the row at removePosition
 * is dropped, and a list left empty is reloaded from the first page.
 */
package com.teldanex.activity.find.online;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.OnlineAdapter;
import com.teldanex.bean.OnlineBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class OnlineMineActivity extends BaseActivity implements OnRefreshListener2<ListView>{

	private HeadView headView;
	PullToRefreshListView collectList;
	OnlineAdapter collectAdapter;
	View emptyTextView;
	
	int pageNo=0;
	/**
	 * The row to drop when a detail screen reports a change; -1 means none.
	 */
	int removePosition=-1;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_joins);

		headView=(HeadView) findViewById(R.id.headview);
		collectList=(PullToRefreshListView) findViewById(R.id.common_listview);
		collectList.setEmptyView(findViewById(R.id.common_empty));
		emptyTextView=findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData() {
		headView.setTitle("收藏的课程");
		headView.setBackListener(this);
		collectAdapter=new OnlineAdapter(context);
		collectList.setAdapter(collectAdapter);
		collectList.setOnRefreshListener(this);
		// At first only pulling from the start is allowed.
		collectList.setMode(Mode.PULL_FROM_START);
		collectList.setOnItemClickListener(new MineItemClickListener(OnlineMineActivity.this));
		loadList();
	}
	
	private void loadList() {
		RequestParams params=new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putInt("currentPageNo", pageNo);
		params.putInt("pageRowNo", 20);
		
		ResultRequest.postList("http://web.campus.example/app/rest/video/getCollects", params
				.getParams(), OnlineBean.class, new MineListCallback(OnlineMineActivity.this), "videoDTOList");
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first, and only the back button then finishes this
		// screen.
		super.onClick(v);
		if (v.getId()==R.id.commont_head_back) {
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode==RESULT_OK) {
			switch (requestCode) {
			case 30000:
				// The bounds check skips a stale position, for example removePosition 5 with only
				// 5 rows left.
				if (removePosition!=-1&&collectAdapter.getCount()>removePosition) {
					collectAdapter.removeItem(removePosition);
				} 
				if (collectAdapter.getCount()==0) {
					pageNo=0;
					loadList();
				}
				break;

			default:
				break;
			}
			
		}
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		pageNo=0;
		loadList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadList();
	}
	
	
}
