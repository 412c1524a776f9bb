/*
 * One tab of CampusFragmentActivity's pager, listing campus posts for a single group. Cached rows
 * from the database are shown first. The network load then runs in two steps: requestList fetches
 * pinned posts and the full ID list (handled by CampusListLoadCallback), and each loadMore asks
 * for the details of the next PAGE_SIZE IDs (handled by CircleInfoCallback). Those callbacks read
 * and write offset, circleIds, topCount and loading directly, so the fields are package-visible.
 * onResume decides when to reload, including after a post is published, through the static
 * CampusFragmentActivity.lastTypeId.
 */
package com.teldanex.activity.campus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.adapter.CampusAdapter;
import com.teldanex.bean.CampusBean;
import com.teldanex.bean.CampusIdBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.NetworkUtils;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampusListFragment extends BaseFragment implements
		OnItemClickListener, OnRefreshListener2<ListView> {

	/**
	 * Number of IDs sent in one detail request; loadMore advances offset by this much per page.
	 */
	private static final int PAGE_SIZE = 30;
	private CampusFragmentActivity parentActivity;
	PullToRefreshListView listView;
	View emptyView;
	CampusAdapter adapter;
	private NetworkUtils networkUtils;

	// 标识:跟CampusFragmentActivity.campusTypes 对应.

	private int groupIndex;
	// 当前返回的圈子ID数据游标.
	int offset = 0;
	/**
	 * Row index of the post opened in CampusInfoActivity; onActivityResult uses it to update or
	 * remove that same row.
	 */
	private int clickedPosition = 0;

	// 是否第一次加载
	private boolean firstLoad = true;

	// 正在请求详情,防止多次刷新
	boolean loading = false;

	/**
	 * Every ID of the group in list order, as returned by requestList; loadMore pages through it
	 * using offset.
	 */
	List<CampusIdBean> circleIds = new ArrayList<CampusIdBean>();

	// 置顶条目数
	int topCount = 0;

	// 将数据表 groupId 和 ListView, Adapter 作对应

	int groupId = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_campus;
	}

	@Override
	protected void initViews(View rootView) {
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.common_listview);
		emptyView = rootView.findViewById(R.id.empty);
		listView.setEmptyView(emptyView);
		rootView.findViewById(R.id.empty_add).setOnClickListener(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		parentActivity = (CampusFragmentActivity) getActivity();
		parentActivity.addRefreshListener(this);
		networkUtils = new NetworkUtils(context);
		listView.setOnRefreshListener(this);
		groupIndex = this.getArguments().getInt("position", 0);
		adapter = new CampusAdapter(context);
		adapter.setItemClickListener(this);
		listView.setAdapter(adapter);

		// Tab 0 shows group 0, and every other tab maps to campusTypes one slot back, e.g.
		// groupIndex 2 uses campusTypes.get(1).getId().
		if (this.groupIndex == 0) {
			groupId = 0;
		} else

		{
			groupId = CampusFragmentActivity.campusTypes
					.get(groupIndex - 1).getId();
		}
		List<CampusBean> datas = app.getDatabase()
				.getCampusList(groupId);
		// A null or empty cache leaves the adapter empty, which makes onResume show the refresh
		// indicator on the first load.
		if (datas != null && datas.size() > 0) {
			adapter.setItems(datas);

		}

	}

	// 初始网络请求

	final void requestList() {
		// Mode BOTH and offset 0 are restored on each full reload, so pull-up works again after an
		// earlier load reached the end of the IDs.
		listView.setMode(Mode.BOTH);
		offset = 0;
		// 只请求 top 数据和ID列表,详情交给 loadMore 继续请求
		RequestParams params = new RequestParams();
		params.putInt("groupId", groupId);

		String url = "http://api.service.example:9527/index.php?r=circle/main/listsort";
		// 解析成 CampusIdBean 的索引列表,循环填充详情
		ApiClient2.getList(url, params.getParams(), null,
				new CampusListLoadCallback(this));

	}

	final void loadMore() {

		// With no IDs there is nothing to page, so only the refresh indicator is stopped.
		if (circleIds.size() != 0) {
			// 分页处理
			int end_id = offset + PAGE_SIZE;
			// Example with 65 IDs: offset 0 gives end 30, offset 30 gives end 60, and at offset 60
			// the check 64 < 90 holds, so end becomes 65 and pull-up is switched off.
			if ((circleIds.size() - 1) < end_id) {
				end_id = circleIds.size();
				// 尾部数据完全加载完成
				listView.setMode(Mode.PULL_FROM_START);
			}

			List<CampusIdBean> subIds;
			// subList is a view over circleIds; the request array is built from it right away,
			// before circleIds can be replaced.
			subIds = circleIds.subList(offset, end_id);

			offset = end_id;

			// Stays true until CircleInfoCallback answers; the refresh button in onClick is
			// ignored meanwhile.
			loading = true;
			JSONArray array = new JSONArray();

			for (CampusIdBean id : subIds) {
				try {
					JSONObject item = new JSONObject();
					item.put("circleId", id.getCircleId());
					// The redis key is sent only when it is non-empty; circleId is always sent.
					if (!TextUtils.isEmpty(id.getCircleRedisKey())) {
						item.put("circleRedisKey", id.getCircleRedisKey());
					}
					array.put(item);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			RequestParams params = new RequestParams();
			params.putInt("groupId", groupId);
			params.accumulate("circleKeys", array);

			String url = "http://api.service.example:9527/index.php?r=circle/main/circlesinfo";
			ApiClient2.getList(url, params.getParams(),
					CampusBean.class, new CircleInfoCallback(this));

		} else {
			listView.onRefreshComplete();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// 新建后返回时刷新
		if (CampusFragmentActivity.lastTypeId != -1) {
			int position = parentActivity.viewPager.getCurrentItem();
			if (groupIndex == position) {
				if (groupId == CampusFragmentActivity.lastTypeId
						|| groupIndex == 0) {
					listView.setRefreshing();
					requestList();
				}
				CampusFragmentActivity.lastTypeId = -1;
			}
		} else if (adapter.getCount() <= 0 || firstLoad) {
			firstLoad = false;
			if (adapter.getCount() <= 0)
				listView.setRefreshing();
			requestList();
		}
		networkUtils.isWifiConnected();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.empty_add) {

			// The empty view's add button opens the editor with this tab's index as "group".
			AppNavigator.getInstance().launchIntent(app, context,
					new Intent(context, CampusAddActivity.class)
							.putExtra("group", groupIndex));
		} else if (v.getId() == R.id.commont_head_title) {
			// 滚动到头部:判断标签是否选中
			int position = parentActivity.viewPager.getCurrentItem();
			// Only the fragment whose groupIndex equals the pager's current item reacts to the
			// title click.
			if (position == groupIndex) {
				listView.scrollToPosition(1, 0);
			}

		} else if (v.getId() == R.id.refresh) {
			// 判断标签是否选中
			int position = parentActivity.viewPager.getCurrentItem();
			// A refresh starts only on the visible tab and only when no detail page is loading.
			if (position == groupIndex && !loading) {
				listView.scrollToPosition(1, 0);
				listView.setRefreshing();
				requestList();

			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		requestList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadMore();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		clickedPosition = position;
		Intent intent = new Intent(context, CampusInfoActivity.class);
		intent.putExtra("cb",
				(Serializable) adapter.getItems().get(clickedPosition));
		// Request code 555 is matched again in onActivityResult.
		startActivityForResult(intent, 555);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 555) {
				// A "del" extra drops the opened row. A "cb" extra copies the thumbed state,
				// comments and thumbs onto the existing bean in place, keeping the row and its
				// position.
				if (data.hasExtra("del")) {
					// 删除
					adapter.removeItem(clickedPosition);
				} else if (data.hasExtra("cb")) {
					// 好评/回复操作
					CampusBean cb = (CampusBean) data
							.getSerializableExtra("cb");
					CampusBean bean = (CampusBean) adapter.getItems()
							.get(clickedPosition);
					bean.setThumbed(cb.getThumbed());
					bean.setComments(cb.getComments());
					bean.setThumbs(cb.getThumbs());
					adapter.notifyDataSetChanged();
				}
			}

		}
	}

}
