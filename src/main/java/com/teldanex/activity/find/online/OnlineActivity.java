/*
 * Screen that lists courses with pull-to-refresh paging, a search box and a category filter.
 * initData depends on the views bound in initViews. It wires the listeners, starts a category
 * fetch when none are cached in FilterManager, and issues the first load. loadList builds each
 * request from the search text, the selected category and the id of the first or last adapter
 * item. It then posts the request to one of two endpoints, with a callback that carries the
 * request type. The search, filter and function popups are created on first use, and each later
 * call toggles them.
 */
package com.teldanex.activity.find.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.OnlineAdapter;
import com.teldanex.bean.FifterBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.OnlineBean;
import com.teldanex.bean.OnlineCategoryBean;
import com.teldanex.bean.PopBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ExpandAnimation;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.HeadView;
import com.teldanex.view.popup.FilterPopup;
import com.teldanex.view.popup.ListPopup;
import com.teldanex.view.popup.SearchPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<ListView> {

    /** 头部view. */
    private HeadView            headView;
    /** 下拉刷新类表. */
    PullToRefreshListView       listView;
    /** 适配器. */
    OnlineAdapter               adapter;
    /** 功能菜单. */
    ListPopup                   funcMenu;
    /** 筛选菜单. */
    FilterPopup                 filterPopup;
    /** 搜索筛选. */
    private SearchPopup         searchPopup;
    /** 搜索layout. */
    View                        searchLayout;
    /** 搜索text. */
    TextView                    searchText;
    /** 筛选按钮. */
    private ImageView           filterButton;
    /** 为空提示view. */
    View                        emptyView;
    /** 搜索动画. */
    ExpandAnimation             searchAnimation;

    /** 所选分类的 id（0 为全部分类）. */
    int                         categoryIndex;

    /**
     * Only binds views and sets the content layout. initData dereferences these fields, so this
     * must run first.
     */
    @Override
    protected void initViews() {

        setContentView(R.layout.activity_online);

        headView = (HeadView) findViewById(R.id.headview);
        listView = (PullToRefreshListView) findViewById(R.id.common_listview);
        // The whole empty container is the list's empty view, while the emptyView field holds only
        // its text child, which loadList hides before each request.
        listView.setEmptyView(findViewById(R.id.common_empty));
        emptyView = findViewById(R.id.common_empty_text);

        searchText = (TextView) findViewById(R.id.common_search_text);
        filterButton = (ImageView) findViewById(R.id.common_search_filter);
        searchLayout = findViewById(R.id.common_search_layout);

    }

    @Override
    protected void initData() {

        headView.setTitle("兴趣课堂");
        headView.setBackListener(this);
        headView.setFuncListener(this);

        searchText.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        adapter = new OnlineAdapter(context);
        listView.setAdapter(adapter);

        // The animation runs over the search layout for the duration read from the time_300
        // integer resource, and LoginCheckCallback receives its expand events.
        searchAnimation = new ExpandAnimation(searchLayout, getResources().getInteger(
                R.integer.time_300));
        searchAnimation.setOnExpandListener(new LoginCheckCallback(this));

        // A "key" extra fills in the search text, so the first request is already filtered by it,
        // because loadList reads that text.
        if (getIntent().hasExtra("key")) {
            searchText.setText(getIntent().getStringExtra("key"));
        }

        loadCategories();

        // The first load uses type 1. With an empty adapter no min or max id is sent, so only the
        // endpoint choice depends on the type.
        listView.setRefreshing();
        loadList(1);

    }

    /**
     * 获取分类.
     */
    private void loadCategories() {
        // Categories are fetched only when none are cached and checkNetwork passes, so reopening
        // the screen reuses the cached list.
        if (FilterManager.getInstance().getOnlineCategories() == null && checkNetwork()) {
            ResultRequest.postList("http://web.campus.example/school/rest/video/queryCategory", null,
                    OnlineCategoryBean.class, new CategoryLoadCallback(this), "categoryDTOList");
        }
    }

    /**
     * 加载课程列表.
     * 
     * @param type
     *            请求类型, 1 为加载更多, 2 为刷新
     */
    final void loadList(int type) {
        RequestParams params = new RequestParams();
        params.putInt("userId", application.getUserInfo().getUserId());
        params.putObject("schoolId", AppConstants.SCHOOL_ID);
        params.putInt("pageRowNo", 20);

        String key = searchText.getText().toString().trim();
        // The category id is sent only once categories are known, so a request made before the
        // fetch finishes omits it.
        if (!FilterManager.getInstance().isOnlineCategoriesEmpty()) {
            params.putObject("categoryId", categoryIndex);
        }
        params.putString("queryWord", key);
        // With items present, type 1 sends the last item's id as minQueriedId and any other type
        // sends the first item's id as maxQueriedId. For example, if the first id is 30 and the
        // last is 11, loading more sends 11 and refreshing sends 30.
        if (adapter.getCount() > 0) {
            if (type == 1) {
                params.putObject("minQueriedId",
                        adapter.getItems().get(adapter.getCount() - 1).getId());
            } else {
                params.putObject("maxQueriedId", adapter.getItems().get(0).getId());
            }
        }

        // The empty text is hidden while the request is in flight.
        emptyView.setVisibility(View.INVISIBLE);

        String url = null;
        // Only type 1 uses the load-more endpoint; every other type goes to the endpoint for new
        // items.
        if (type == 1) {
            url = "http://web.campus.example/school/rest/video/queryInterestingClass";
        } else {
            url = "http://web.campus.example/school/rest/video/queryNewInterestingClass";
        }

        ResultRequest.postList(url, params.getParams(), OnlineBean.class,
                new CommentLoadCallback(this, type), "subCategoryDTOList");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.commont_head_back) {
            finish();
        } else if (id == R.id.commont_head_func) {
            showFuncMenu();
        } else if (id == R.id.common_search_text) {
            // The search layout animates with prepareTransition(false) before the animation
            // starts.
            searchAnimation.prepareTransition(false);
            searchLayout.startAnimation(searchAnimation);
        } else if (id == R.id.common_search_filter) {
            showFilterMenu();
        }
    }

    /**
     * 显示搜索弹窗.
     */
    final void showSearchPopup() {
        // The popup and its listeners are set up once and reused on later calls.
        if (searchPopup == null) {
            searchPopup = new SearchPopup(context);
            searchPopup.setListener(new SortSelectCallback(this));
            searchPopup.setOnDismissListener(new PopupDismissListener(this));
        }
        // A call while the popup is showing closes it, so the same trigger toggles it.
        if (searchPopup.isShowing()) {
            searchPopup.dismiss();
        } else {
            String key = searchText.getText().toString().trim();
            searchPopup.setKeyword(key);
            // The vertical offset is the status height minus the head view height; with a head of
            // 200 px and a status height of 50 px, the popup is raised by 150 px.
            searchPopup.showAsDropDown(headView, 0,
                    -headView.getHeight() + headView.getStatusHeight());
        }
    }

    /**
     * 显示筛选菜单.
     */
    private void showFilterMenu() {
        if (filterPopup == null) {
            filterPopup = new FilterPopup(context);
            filterPopup.setListener(new FilterSelectCallback(this));
        }
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            // Filters are rebuilt each time the menu opens, so categories that arrived after the
            // menu was created still appear.
            updateFilterCategories();
            filterPopup.showAsDropDown(headView, 0,
                    -headView.getHeight() + headView.getStatusHeight());
        }
    }

    /**
     * 更新筛选菜单分类.
     */
    final void updateFilterCategories() {
        // With no cached categories the popup keeps whatever filters it already had.
        if (!FilterManager.getInstance().isOnlineCategoriesEmpty()) {
            List<MapBean> mapBeans = new ArrayList<MapBean>();
            for (OnlineCategoryBean bean : FilterManager.getInstance().getOnlineCategories()) {
                // Each category becomes a name and an id-as-text pair, and the single filter group
                // carries the current categoryIndex as its selected value.
                mapBeans.add(new MapBean(bean.getName(), bean.getId() + ""));
            }
            List<FifterBean> fifterBeans = new ArrayList<FifterBean>();
            fifterBeans.add(new FifterBean(categoryIndex + "", "", mapBeans));
            filterPopup.setFilters(fifterBeans);
        }
    }

    /**
     * 显示功能菜单.
     */
    private void showFuncMenu() {
        // The menu is built once, with a single item whose id is 0.
        if (funcMenu == null) {
            funcMenu = new ListPopup(context);
            funcMenu.setOnItemClickListener(new PopupItemClickListener(this));

            List<PopBean> list = new ArrayList<PopBean>();
            list.add(new PopBean(0,
                    R.drawable.ic_func_collect, "我的收藏"));

            funcMenu.setItems(list);
        }
        if (funcMenu.isShowing()) {
            funcMenu.dismiss();
        } else {
            // The menu is raised by a third of the function button's height; a 90 px button gives
            // an offset of -30 px.
            funcMenu.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // A pull down refreshes (type 2), and a pull up loads more (type 1).
        loadList(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadList(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is reduced by one before the adapter items are indexed, so position 1 maps
        // to the first item. Nothing opens when the network check fails.
        if (checkNetwork()) {
            startActivity(new Intent(context, OnlineInfoActivity.class).putExtra("id", adapter
                    .getItems().get(position - 1).getSubcategoryId()));
        }
    }

}
