/*
 * Shows a pull-to-refresh list of lost and found posts, narrowed by a type filter and a keyword.
 * initViews binds the views, and initData wires the listeners and starts the first load. loadList
 * builds each request from the current keyword, typeFilter and the ids at the list's two ends,
 * then hands the reply to LostListResultCallback. The filter, search and function popups are
 * created on first toggle and reused, and their callbacks reach back through this activity's
 * package-visible fields.
 */
package com.teldanex.activity.find.lost;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.LostListAdapter;
import com.teldanex.bean.FifterBean;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.PopBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ExpandAnimation;
import com.teldanex.view.HeadView;
import com.teldanex.view.popup.FilterPopup;
import com.teldanex.view.popup.ListPopup;
import com.teldanex.view.popup.SearchPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lost-and-found page, where users can see information about missing items
 * here.
 * 
 */
public class LostActivity extends BaseActivity implements OnRefreshListener2<ListView> {

	PullToRefreshListView listView;

	TextView searchText;

	private ImageView filterButton;

	private FilterPopup typePopup;

	private SearchPopup searchPopup;

	/** Search bar, animated by searchAnimation. */
	View searchLayout;

	View emptyTextView;

	ExpandAnimation searchAnimation;

	LostListAdapter adapter;

	private HeadView headView;

	ListPopup funcPopup;

	/**
	 * Holds the value of the chosen category; "all" means loadList sends no type parameter.
	 */
	String typeFilter = "all";

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.activity.BaseActivity#initViews()
	 */
	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_lost);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		listView = (PullToRefreshListView) findViewById(AppResources.Id.common_listview);

		searchText = (TextView) findViewById(AppResources.Id.common_search_text);
		filterButton = (ImageView) findViewById(AppResources.Id.common_search_filter);
		emptyTextView = findViewById(AppResources.Id.common_empty_text);
		searchLayout = findViewById(AppResources.Id.common_search_layout);
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.activity.BaseActivity#initData()
	 */
	@Override
	protected void initData() {
		listView.setEmptyView(findViewById(AppResources.Id.common_empty));

		headView.setTitle(getResString(AppResources.StringRes.string_plugin_lost));
		adapter = new LostListAdapter(context);
		listView.setAdapter(adapter);
		headView.setBackListener(this);
		headView.setFuncListener(this);
		searchText.setOnClickListener(this);

		filterButton.setOnClickListener(this);
		listView.setOnRefreshListener(this);
		// With these arguments, images keep loading while scrolling and pause only during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		listView.setOnItemClickListener(new LostListItemClickListener(this));

		// Sets the search-animation listeners.
		searchAnimation = new ExpandAnimation(searchLayout, getResources().getInteger(AppResources.Integers.time_300));
		searchAnimation.setOnExpandListener(new LostStateListener(this));

		// Begins loading the data automatically.
		listView.setRefreshing();
		// The adapter is still empty here, so loadList sends no id bound and requests the first
		// page through the older-items endpoint.
		loadList(1);
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.activity.BaseActivity#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The back button, function button, filter icon and search text all share this listener
		// and are told apart by view id.
		if (v.getId() == AppResources.Id.commont_head_back) {
			finish();
		} else if (v.getId() == AppResources.Id.commont_head_func) {
			toggleFuncPopup();
		} else if (v.getId() == AppResources.Id.common_search_filter) {
			toggleFilterPopup();
		} else if (v.getId() == AppResources.Id.common_search_text) {
			// Tapping the search text runs searchAnimation on the search layout, whose
			// LostStateListener was attached in initData.
			searchAnimation.prepareTransition(false);
			searchLayout.startAnimation(searchAnimation);
		}
	}

	/**
	 * Fills the type filter popup with the categories all, lost and found.
	 */
	private void fillFilterPopup() {
		// The second value of each pair is what typeFilter holds; "all" is the value loadList
		// treats as no filter.
		List<MapBean> parentList = new ArrayList<MapBean>();
		parentList.add(new MapBean("全部", "all"));
		parentList.add(new MapBean("失物", "lost"));
		parentList.add(new MapBean("招领", "found"));

		List<FifterBean> list = new ArrayList<FifterBean>();
		list.add(new FifterBean(typeFilter, "分类", parentList));

		typePopup.setFilters(list);
	}

	/**
	 * Loads the list of lost items.
	 * 
	 * @param mode
	 *            mode=1 loads older items (taken as the minimum in the list)
	 */
	final void loadList(int mode) {
		RequestParams params = new RequestParams();
		params.putObject("schoolId", AppConstants.SCHOOL_ID);
		params.putInt("pageRowNo", 20);
		// The keyword is read from searchText on every call, so it applies to refreshes and to
		// further pages alike.
		params.putString("queryWord", searchText.getText().toString().trim());
		params.putObject("userId", application.getUserInfo().getUserId());

		if (!typeFilter.equals("all")) {
			params.putString("type", typeFilter);
		}

		// Paging is keyed by the ids at the list's ends. If the adapter holds ids 50 down to 31 in
		// order, mode 1 sends minQueriedId 31 and any other mode sends maxQueriedId 50. With an
		// empty adapter neither is sent.
		if (adapter.getCount() > 0) {
			if (mode == 1) {
				params.putObject("minQueriedId",
						((LostFundDTOList) adapter.getItems().get(adapter.getCount() - 1)).getId());
			} else {
				params.putObject("maxQueriedId", ((LostFundDTOList) adapter.getItems().get(0)).getId());
			}
		}

		emptyTextView.setVisibility(View.INVISIBLE);

		// Older items (minQueriedId) and newer items (maxQueriedId) are loaded
		// from two different endpoints.
		ResultRequest.postList(mode == 1 ? "http://web.campus.example/school/rest/lostFound/queryLostFound"
				: "http://web.campus.example/school/rest/lostFound/queryNewLostFound", params.getParams(),
				LostFundDTOList.class, new LostListResultCallback(this, mode), "lostFundDTOList");
	}

	/**
	 * Function filter, currently grouped into all, lost, and found by default.
	 */
	private void toggleFilterPopup() {
		// The popup and its callback are built once on first use and kept for the activity's
		// lifetime.
		if (null == typePopup) {
			typePopup = new FilterPopup(context);
			typePopup.setListener(new LostFilterCallback(this));
		}
		if (typePopup.isShowing()) {
			typePopup.dismiss();
		} else {
			fillFilterPopup();
			// The y offset is minus the head's height plus its status height, so the popup rises
			// over the head bar. For example, getHeight 150 and getStatusHeight 50 give -100.
			typePopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
		}
	}

	/**
	 * Toggles the search popup, prefilled with the current keyword.
	 */
	final void toggleSearchPopup() {
		// Built once; LostPopupDismissListener runs on every dismissal, including the one from
		// this toggle.
		if (null == searchPopup) {
			searchPopup = new SearchPopup(context);
			searchPopup.setListener(new LostSearchCallback(this));
			searchPopup.setOnDismissListener(new LostPopupDismissListener(this));
		}
		if (searchPopup.isShowing()) {
			searchPopup.dismiss();
		} else {
			String input = searchText.getText().toString().trim();
			searchPopup.setKeyword(input);
			searchPopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
		}
	}

	/**
	 * Additional functions.
	 * 
	 */
	private void toggleFuncPopup() {
		// The four entries are created on first use only. Each PopBean's first value, 0 to 3,
		// matches its position in the list.
		if (null == funcPopup) {
			funcPopup = new ListPopup(context);
			funcPopup.setOnItemClickListener(new LostPopupItemClickListener(this));

			List<PopBean> list = new ArrayList<PopBean>();
			list.add(new PopBean(0, AppResources.Drawable2.ic_func_send, "发布失物"));// Publish
																			// lost
																			// item
			list.add(new PopBean(1, AppResources.Drawable2.ic_func_send, "发布招领"));// Publish
																			// found
																			// item
			list.add(new PopBean(2, AppResources.Drawable2.ic_func_edit, "我发布的信息"));// My
																			// posted
																			// information
			list.add(new PopBean(3, AppResources.Drawable2.ic_func_collect, "我收藏的信息"));// My
																			// bookmarked
																			// information
			funcPopup.setItems(list);
		}
		if (funcPopup.isShowing()) {
			funcPopup.dismiss();
		} else {
			// Drops the popup under the function button, raised by a third of the button's height,
			// e.g. 30px for a 90px button.
			funcPopup.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2#onPullDownToRefresh
	 * (com.teldanex.view.refresh.PullToRefreshBase2)
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> view) {
		// Pulling down asks for items newer than the first one (mode 2 sends maxQueriedId).
		loadList(2);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2#onPullUpToRefresh
	 * (com.teldanex.view.refresh.PullToRefreshBase2)
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> view) {
		// Pulling up asks for items older than the last one (mode 1 sends minQueriedId).
		loadList(1);
	}

}
