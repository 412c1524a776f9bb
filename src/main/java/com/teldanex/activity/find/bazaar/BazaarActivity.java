/*
 * Shows the school's market commodities in a pull-to-refresh grid, loading them from a remote list
 * query that is filtered by the type and order fields and by the search box text. initViews finds
 * the views and wires the listeners. initData then builds the adapter, requests the first page and
 * fetches the filter choices once into FilterManager. The first load and both pull gestures all go
 * through loadCommodities, which pages either by page number or by item id bounds depending on
 * order, and hands each response to BazaarListCallback. The function menu, filter popup and search
 * popup are each created on first use and toggled open or shut by later clicks.
 */
package com.teldanex.activity.find.bazaar;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.BazaarCommodityAdapter;
import com.teldanex.bean.BazaarCommodity;
import com.teldanex.bean.BazaarTypeBean;
import com.teldanex.bean.FifterBean;
import com.teldanex.bean.PopBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ExpandAnimation;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.HeadView;
import com.teldanex.view.popup.FilterPopup;
import com.teldanex.view.popup.ListPopup;
import com.teldanex.view.popup.SearchPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the listener for grid taps, keyboard actions and both pull gestures, and
 * setListeners also routes the head view's back and function clicks and the search box clicks to
 * onClick.
 */
public class BazaarActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, PullToRefreshBase2.OnRefreshListener2<GridView> {
    private HeadView headView;

    PullToRefreshGridView gridView;
    BazaarCommodityAdapter adapter;
    TextView searchText;
    private ImageView filterButton;
    View searchLayout;
    View emptyText;

    List<BazaarCommodity> commodities;

    FilterPopup filterPopup;
    ListPopup sortPopup;
    ExpandAnimation searchAnimation;
    private SearchPopup searchPopup;

    /**
     * Category and sort keys sent with every list request and passed as the preselected values of
     * the filter popup; they start as "all" and "defaultOrder".
     */
    String type = "all";
    String order = "defaultOrder";

    /**
     * Sent as currentPageNo only when order is comment or price; any other order resets it to 0
     * and pages by item id instead.
     */
    int currentPage = 0;

    /**
     * setContentView must run first because both following calls look up views or use them.
     * setListeners needs headView, searchText and searchLayout already found.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_bazaar);
        findViews();
        setListeners();
    }

    /**
     * Only finds views. Every field set here is dereferenced in setListeners, so this
     * must run before it.
     */
    private void findViews() {
        headView = (HeadView) findViewById(R.id.headview);
        gridView = (PullToRefreshGridView) findViewById(R.id.bazaar_gridView);
        searchText = (TextView) findViewById(R.id.common_search_text);
        filterButton = (ImageView) findViewById(R.id.common_search_filter);
        emptyText = findViewById(R.id.common_empty_text);
        searchLayout = findViewById(R.id.common_search_layout);
    }

    @Override
    protected void initData() {
        gridView.setEmptyView(findViewById(R.id.common_empty));
        headView.setTitle("校园集市");
        // The adapter has to exist before loadFirstPage, because loadCommodities reads
        // adapter.getCount().
        adapter = new BazaarCommodityAdapter(context);
        adapter.setShowStatus(false);
        gridView.setAdapter(adapter);
        // Image loading is paused while the grid is flung but keeps running during ordinary touch
        // scrolling.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
        // 加载商品列表
        loadFirstPage();
        // 加载类型
        loadTypes();
    }

    private void setListeners() {
        headView.setBackListener(this);
        headView.setFuncListener(this);
        searchText.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        searchText.setOnEditorActionListener(this);
        gridView.setOnRefreshListener(this);
        gridView.setOnItemClickListener(this);

        // The search bar expand animation takes its length from a resource integer, and its expand
        // listener reacts when the animation finishes.
        int duration = getResources().getInteger(R.integer.time_300);
        searchAnimation = new ExpandAnimation(searchLayout, duration);
        searchAnimation.setOnExpandListener(new BazaarResultListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.commont_head_func) {
            showFuncPopup();
        } else if (v.getId() == R.id.common_search_filter) {
            // 显示筛选浮窗
            showFilterPopup();
        } else if (v.getId() == R.id.common_search_text) {
            // Tapping the search text does not open a popup directly; it animates the search
            // layout, and the expand listener attached in setListeners takes over from there.
            searchAnimation.prepareTransition(false);
            searchLayout.startAnimation(searchAnimation);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the event unconsumed, so the TextView's default editor action
        // still runs after the keyboard is hidden.
        hideSoftInput(v.getWindowToken());
        return false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<GridView> arg0) {
        // 基于当前搜索词刷新数据
        loadCommodities(searchText.getText().toString().trim(), true, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<GridView> arg0) {
        // 基于当前搜索词加载更多
        loadCommodities(searchText.getText().toString().trim(), false, 1);
    }

    private void loadFirstPage() {
        // 按类型加载商品
        this.gridView.setRefreshing();
        // The first load sends pullFlag 0; the adapter is still empty, so no id bound is added.
        loadCommodities(searchText.getText().toString().trim(), false, 0);
    }

    /**
     * 加载商品列表
     */
    final void loadCommodities(String keyword, boolean isNew, int pullFlag) {
        // Both early exits end the refresh state, because loadFirstPage or a pull gesture has
        // already started the spinner.
        if (!checkNetwork()) {
            this.gridView.onRefreshComplete();
            return;
        }
        if (order == null) {
            this.gridView.onRefreshComplete();
            return;
        }
        RequestParams params = new RequestParams();
        params.putInt("schoolId", AppConstants.SCHOOL_ID);// 当前学校
        params.putString("type", type);// 商品或需求类型
        params.putString("listOrder", order);// 排序方式
        params.putInt("pullPushFlag", pullFlag);// 加载方式
        // Comment and price orders page by number. Every other order pages by ids taken from the
        // items already shown. For example, with items [90 recommended, 75, 60], a refresh sends
        // maxQueriedId 75 and a load-more sends minQueriedId 60.
        if (order.equals("comment") || order.equals("price")) {
            params.putInt("currentPageNo", currentPage);
        } else {
            currentPage = 0;
            if (adapter.getCount() > 0) {
                if (isNew) {
                    // Items whose recommend flag parses as "true" are skipped, so the bound comes
                    // from the first ordinary item; if every item is recommended, no maxQueriedId
                    // is sent.
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        if (!Boolean.parseBoolean(adapter.getItems().get(i).getRecommend())) {
                            params.putInt("maxQueriedId", adapter.getItems().get(i).getId());
                            break;
                        }
                    }
                } else {
                    params.putInt("minQueriedId", adapter.getItems().get(adapter.getCount() - 1).getId());
                }
            }
        }
        // The page size of 20 is sent as a string, unlike the other numeric parameters.
        params.putString("pageRowNo", String.valueOf(20));// 一页容量
        params.putString("searchWord", keyword);// 搜索词

        // The empty hint is hidden while a request is in flight.
        emptyText.setVisibility(View.INVISIBLE);
        ResultRequest.postList(
                isNew ? "http://web.campus-market.example/school/rest/schoolMarket/queryNewCommodity"
                        : "http://web.campus-market.example/school/rest/schoolMarket/queryCommodity", params.getParams(),
                BazaarCommodity.class, new BazaarListCallback(this, isNew), "obj");
    }

    /**
     * 加载下拉列表筛选项
     */
    private void loadTypes() {
        // The type and order choices are cached in FilterManager, so they are requested only while
        // that cache is empty and the network check passes.
        if (FilterManager.getInstance().getBazaarType() == null && checkNetwork(false)) {
            ResultRequest.postObject("http://web.campus-market.example/school/rest/schoolMarket/init", null,
                    BazaarTypeBean.class, new BazaarTypeCallback(this), "");
        }
    }

    /**
     * 显示筛选弹出框
     */
    private void showFilterPopup() {
        // The popup and its listener are built once and reused, so later clicks only toggle it.
        if (filterPopup == null) {// 初始化筛选浮窗元素
            filterPopup = new FilterPopup(context);
            filterPopup.setListener(new FilterChangeListener(this));
        }

        if (filterPopup.isShowing()) {// 处于显示状态
            filterPopup.dismiss();// 隐藏筛选框
        } else {
            // 更新筛选数据
            updateFilterData();
            // Shifting the popup up by the head view's height and back down by its status height
            // makes it open over the header instead of below it.
            filterPopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
        }
    }

    /**
     *  显示搜索弹出框
     */
    final void showSearchPopup() {
        if (searchPopup == null) {// 初始化搜索浮窗元素
            searchPopup = new SearchPopup(context);
            searchPopup.setListener(new SearchChangeListener(this));
            searchPopup.setOnDismissListener(new PopupDismissListener(this));
        }

        if (searchPopup.isShowing()) {// 处于显示状态
            searchPopup.dismiss();// 隐藏搜索框
        } else {// 显示搜索框
            String keyword = searchText.getText().toString().trim();
            searchPopup.setKeyword(keyword);
            searchPopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
        }
    }

    /**
     *  更新筛选数据
     */
    final void updateFilterData() {
        // 更新筛选数据
        if (FilterManager.getInstance().getBazaarType() != null
                && FilterManager.getInstance().getBazaarType().getTypeMap().size() > 0) {
            List<FifterBean> filters = new ArrayList<FifterBean>();
            filters.add(new FifterBean(type, "分类", FilterManager.getInstance().getBazaarType().getTypeMap()));
            filters.add(new FifterBean(order, "排序", FilterManager.getInstance().getBazaarType().getOrderMap()));
            filterPopup.setFilters(filters);
        }
    }

    private void showFuncPopup() {
        if (sortPopup == null) {
            sortPopup = new ListPopup(context);
            sortPopup.setOnItemClickListener(new MenuItemClickListener(this));
            List<PopBean> items = new ArrayList<PopBean>();
            // The ids 0, 1 and 2 identify the publish, my posted and my collected entries for
            // MenuItemClickListener.
            items.add(new PopBean(0, R.drawable.ic_func_send, "发布商品"));
            items.add(new PopBean(1, R.drawable.ic_func_edit, "我发布的商品"));
            items.add(new PopBean(2, R.drawable.ic_func_collect, "我收藏的商品"));
            sortPopup.setItems(items);
        }

        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
        } else {
            // The menu opens anchored to the function button, raised by a third of the button's
            // height.
            sortPopup.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without network the tap is ignored; otherwise the tapped item's id travels as the "id"
        // extra that BazaarInfoActivity reads with getInt.
        if (checkNetwork()) {
            Intent intent = new Intent(context, BazaarInfoActivity.class);
            intent.putExtra("id", adapter.getItems().get(position).getId());
            AppNavigator.getInstance().launchIntent(application, context, intent);
        }
    }
}
