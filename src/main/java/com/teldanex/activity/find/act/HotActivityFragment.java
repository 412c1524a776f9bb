/*
 * Shows hot activities in a pull-to-refresh list. initData wires the adapter, refresh listener and
 * item clicks, then requests page 0. Pull-down resets both counters, empties items and reloads;
 * pull-up advances page unless noMoreData is set. Items, counters and noMoreData are
 * package-visible so the adapter and the click listener can reach them.
 */
package com.teldanex.activity.find.act;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.net.ActivityApi;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HotActivityFragment extends BaseFragment implements PullToRefreshBase2.OnRefreshListener2<ListView>{
	
	PullToRefreshListView hotListView;
	View emptyView;
	/**
	 * Zero-based page sent with each request.
	 */
	int page = 0;
	/**
	 * Sent beside page with each request; the adapter may set it to 1, and reloadData sets it back
	 * to 0.
	 */
	int recommendPage = 0;
	List<JSONObject> items = new ArrayList<JSONObject>();
	BaseAdapter adapter = new HotActivityAdapter(this);
	/**
	 * Starts true, so pull-up only shows the no-more toast until it is set false.
	 */
	boolean noMoreData = true;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activity_hot;
	}

	@Override
	protected void initViews(View rootView) {
		hotListView = (PullToRefreshListView) rootView.findViewById(R.id.hot_listview);
		emptyView = rootView.findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		hotListView.initRefresh();
		hotListView.setAdapter(adapter);
		hotListView.setOnRefreshListener(this);
		// BOTH enables pull-down refresh and pull-up load-more from the start.
		hotListView.setMode(PullToRefreshBase2.Mode.BOTH);
		
		hotListView.setOnItemClickListener(new HotItemClickListener(this));
		
		loadData();
	}
	
	/**
	 *	加载热门活动数据
	 */
	private void loadData() {
		// When checkNetwork(true) returns false, the pending refresh is ended and nothing is
		// requested.
		if (!checkNetwork(true)) {
			hotListView.onRefreshComplete();
		} else {
			ActivityApi.listMyActivities(getActivity(), page, recommendPage,
				new ActivitiesListCallback(this));
		}
	}
	
	private void loadNextPage() {
		// The check comes before the increment, so page only moves when a request will go out; for
		// example, page 2 becomes 3 and page 3 is requested.
		if (!checkNetwork(true)) {
			hotListView.onRefreshComplete();
			return;
		}
		// The counter is advanced before the request.
		page ++;
		loadData();
	}
	
	private void reloadData() {
		page = 0;
		recommendPage = 0;
		// Removing the list from itself empties it; notifying before the request clears the old
		// rows at once.
		items.removeAll(items);
		adapter.notifyDataSetChanged();
		loadData();
	}
	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		reloadData();
	}
	
	/**
	 * 上拉加载更多
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// The noMoreData check ends the pull gesture without touching page.
		if (noMoreData) {
			ToastHelper.showToast(getActivity(), "没有更多了");
			refreshView.onRefreshComplete();
		} else {
			loadNextPage();
		}
	}
	
	
	class HotViewHolder{
		TextView title;
		TextView address;
		TextView time;
		TextView viewCount;
		TextView commentCount;
		TextView sponsor;
		TextView type;
		TextView online;
		TextView vote;
		TextView evaluate;
		LinearLayout typeLayout;
		ImageView hotIcon;
		ImageView photo;
	}
}
