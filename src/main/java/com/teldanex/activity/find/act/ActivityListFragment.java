/*
 * Shows one tab of a paged activity list and lets the user open an activity or sign in by scanning
 * a code. initData turns the tab index stored by newInstance into a status filter, sends the first
 * page request and registers a broadcast receiver that onDestroy unregisters. Pull-down resets
 * page to 0 and empties items before reloading, while pull-up moves to the next page unless
 * noMoreData is set. Every list request goes through ActivityApi with a callback holding this
 * fragment, and a successful scan result is parsed and sent as a sign-in request.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.net.ActivityApi;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.dialog.MessageDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: ActivityListFragment
 * @Description:活动列表，分页加载
 */
public class ActivityListFragment extends BaseFragment
		implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {

	/**
	 * Bundle key under which newInstance stores the tab index that initData reads back.
	 */
	private static final String ARG_POSITION = "position";

	/**
	 * Status filter sent with every list request, set once in initData from tabIndex.
	 */
	private int statusType;

	// 活动列表
	PullToRefreshListView listView;

	// 无结果
	View emptyView;

	// 当前页码
	int page;

	// 是否没有更多数据
	boolean noMoreData = false;

    /**
     * Current user's id, read in initData and sent as the scanning user when signing in.
     */
    int userId;

	// 页签位置，决定 statusType
	int tabIndex;

	// 排序类型，默认 -2
	int sortType;
	// 关键字
    String keyword;
	// 地区
    String area;
    
    /**
     * Row list, created in initData just before the first loadPage call and emptied by
     * reloadFirstPage.
     */
    List<JSONObject> items;
    
    /**
     * Built when the field is initialised, with this fragment passed in, so it already exists when
     * initData attaches it to the list.
     */
    BaseAdapter adapter = new ActivityAdapter(this);

	// 扫描二维码
    protected static final int REQUEST_SCAN = 3000;
	
	/**
	 * Registered in initData and unregistered in onDestroy, both through the host activity, so the
	 * two calls must stay paired.
	 */
	BroadcastReceiver scanReceiver;

	MessageDialog messageDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activites;
	}

	@Override
	protected void initViews(View mainView) {
		listView = (PullToRefreshListView) mainView.findViewById(R.id.common_listview);
		listView.setEmptyView(mainView.findViewById(R.id.common_empty));
		emptyView = mainView.findViewById(R.id.common_empty_text);
	}

	public static ActivityListFragment newInstance(int index) {
		ActivityListFragment fragment = new ActivityListFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POSITION, index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		
		listView.setOnRefreshListener(this);
		listView.setMode(PullToRefreshBase2.Mode.BOTH);

		// 组合数据传递的所有条件
		tabIndex = getArguments().getInt(ARG_POSITION, 0);
		// Tab 0 and any unknown index map to -1, tab 3 maps to 0, and tabs 1 and 2 keep their own
		// number; for example, newInstance(3) sends statusType 0.
		switch (tabIndex) {
		case 0:
			statusType = -1;
			break;
		case 1:
			statusType = 1;
			break;
		case 2:
			statusType = 2;
			break;
		case 3:
			statusType = 0;
			break;
		default:
			statusType = -1;
		}
		sortType = -2;
		
		listView.setRefreshing();
		
        // Read before any scan result can arrive, because handleScanResult uses it.
        userId = app.getUserInfo().getUserId();
        
        items = new ArrayList<JSONObject>();
        loadPage();
        
        // The receiver gets this fragment and listens for both actions.
        IntentFilter filter = new IntentFilter();
		filter.addAction("refrsh_action");
		filter.addAction("action_signin");
		scanReceiver = new ActivityRefreshReceiver(this);
		getActivity().registerReceiver(scanReceiver, filter);
		
	}
	
	private void loadPage() {
		// When offline, the spinner is stopped and no request is sent, so the list does not stay
		// stuck in the refreshing state.
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		// The current page and every filter field go into one request, and ActivityListCallback
		// receives the result with this fragment.
		ActivityApi.listActivities(getActivity(), AppConstants.SCHOOL_ID, statusType,
				sortType, keyword, area, page, new ActivityListCallback(this));
	}
	
	private void loadNextPage() {
		// The network check comes before the increment, so an offline pull-up does not skip a page
		// number.
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		page = page + 1;
		loadPage();
	}
	
	/**
	 * Resets to page 0, empties items and redraws the empty list before requesting, so old rows
	 * never mix with the new first page.
	 */
	final void reloadFirstPage() {
		page = 0;
		listView.setState(1, 0);
		listView.setRefreshing();
		// removeAll with the list itself empties it in place and keeps the same list object.
		items.removeAll(items);
		adapter.notifyDataSetChanged();
		loadPage();
	}

	// 单击item进入详情页
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Each row is a JSON object, and the clicked one carries the activity under activity_info.
		JSONObject json = (JSONObject) parent.getItemAtPosition(position);

		if (json != null) {
			JSONObject detailJson = json.optJSONObject("activity_info");
			// A non-empty vote_name opens the voting page, otherwise the plain detail page opens;
			// both pass the id taken from activity_info.
			if (json.optString("vote_name") != null
					&& !json.optString("vote_name").equals("")) {
				startActivity(new Intent(getActivity(), ActivityDetail.class)
						.putExtra("url",
								"http://campus.example:83/activity/acdevote.html")
						.putExtra("activityId", detailJson.optInt("id")));
			} else {
				startActivity(new Intent(getActivity(), ActivityDetail.class)
						.putExtra("url",
								"http://campus.example:83/activity/activedetail.html")
						.putExtra("activityId", detailJson.optInt("id")));
			}

		}

	}

	// 刷新
	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		reloadFirstPage();
	}

	// 加载更多
	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// Once noMoreData is set, pull-up only shows a toast and stops the spinner, with no
		// request.
		if (noMoreData) {
			ToastHelper.showToast(
					getActivity(), "没有更多了");
			refreshView.onRefreshComplete();
		} else {
			loadNextPage();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(scanReceiver);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so only successful results are handled.
		if (-1 == resultCode) {
			switch (requestCode) {
			case REQUEST_SCAN:
				String result = data.getExtras().getString("result");
				handleScanResult(result);
				break;
			default:
				break;
			}
		}
	}

	// 扫描二维码执行签到操作
	private void handleScanResult(String result) {
		// Empty text gets the invalid-code toast, while non-empty text lacking either key name
		// passes with no message.
		if (TextUtils.isEmpty(result)) {
			showToast("无效二维码数据!");
		} else if (result.indexOf("qrcodeId") != -1
				&& result.indexOf("activityId") != -1) {
			// Text holding valid qrcodeId and activityId fields yields both strings, which are
			// sent with the current user id; text that only contains the key names and is not
			// valid JSON lands in the catch and shows the invalid-code toast.
			try {
				JSONObject data = new JSONObject(result);
				String qrcodeId = data.optString("qrcodeId");
				String activityId = data.optString("activityId");
				String scanUserId = String.valueOf(userId);
				submitQrCode(scanUserId, qrcodeId, activityId);

			} catch (JSONException e) {
				e.printStackTrace();
				showToast("无效二维码数据!");
			}
		}
	}

	private void submitQrCode(String scanUserId, String qrcodeId,
			String activityId) {
		// optString returns an empty string for a missing value, which is rejected here before any
		// request.
		if (TextUtils.isEmpty(qrcodeId) || TextUtils.isEmpty(activityId)) {
			showToast("无效二维码数据!");
		} else {
			ActivityApi.signIn(getActivity(), scanUserId, activityId, qrcodeId,
					new SignInCallback(this));
		}
	}

	/**
	 * Holds a row's views so they are looked up once per inflated row.
	 */
	class ActivityViewHolder {
		ImageView photo;
		ImageView badge;
		TextView title;
		TextView time;
		TextView address;
		TextView viewCount;
		TextView commentCount;
		TextView sponsor;
		TextView type;
		TextView online;
		TextView vote;
		TextView evaluate;
		TextView signup;
		TextView status;
		TextView price;
		
		LinearLayout container;
	}

}
