/*
 * Sets up the activity-management screen: a pull-to-refresh list with an empty view, and a header
 * with back and function buttons wired to this activity. An adapter built from ManagerListAdapter
 * with this activity is created when the field is initialised. Of the clicks handled, only the
 * header back button has an action, and it finishes the screen.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

/**
 *	活动管理页面
 */
public class ActivitesManagerActivity extends BaseActivity implements AdapterView.OnItemClickListener,PullToRefreshBase2.OnRefreshListener<ListView>{
	
	private HeadView headView;
	private PullToRefreshListView listView;
	
	BaseAdapter	adapter=new ManagerListAdapter(this);
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_manager);
		headView=(HeadView) findViewById(R.id.headview);
		listView=(PullToRefreshListView) findViewById(R.id.common_listview);
		listView.setEmptyView(findViewById(R.id.common_empty));
	}

	@Override
	protected void initData() {
		headView.setTitle("活动管理");
		headView.setBackListener(this);
		headView.setFuncListener(this);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		// Image loading keeps running during a normal scroll and pauses only while the list
		// flings.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false,true));
		
	}
	
	
	/**
	 * Holds the image, five text fields and the button of one list row.
	 */
	class ViewHolder{
		ImageView image;
		TextView	title,date,address,status,type;
		Button	button;
	}

	@Override
	public void onRefresh(PullToRefreshBase2<ListView> refreshView) {
		
		
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId()==R.id.commont_head_back){
			finish();
		}else if(v.getId()==R.id.commont_head_func){
		}else if(v.getId()==R.id.common_search_text){
		}else if(v.getId()==R.id.common_search_filter){
			
			
		}
	}
	

}
