/*
 * Shows a paged, pull-to-refresh list of campus activities from a REST service, narrowed by three
 * filter values and a search keyword. initViews binds the views, and initData wires the listeners,
 * creates the adapter, starts the first load and fetches the filter categories into FilterManager
 * once. Pull-down asks for rows newer than the first one and pull-up for rows older than the last,
 * both through loadActivities, whose results go to ActivitesPageCallback. The filter popup reads
 * the static filter fields and the category maps cached in FilterManager.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ActivitiesAdapter;
import com.teldanex.bean.ActivitesBean;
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
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 *
 */
public class ActivitesActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView>{

    /**
     * The filters are static, so a choice outlives this screen and is reused by the next instance
     * in the same process.
     */
    static String timeFilter = "HISTORY";
    static String typeFilter = "ALL";
    static String scopeFilter = "ALL";

    HeadView headView;

    PullToRefreshListView listView;
    /**
     * loadActivities reads the ids of its first and last rows as paging bounds, and onDestroy
     * clears it and sets it to null.
     */
    ActivitiesAdapter adapter;
    ListPopup funcPopup;
    private SearchPopup searchPopup;
    FilterPopup filterPopup;
    private View searchLayout;

    TextView searchText;
    private ImageView searchFilterButton;
    View emptyText;
    ExpandAnimation searchAnimation;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_activites);
        headView = (HeadView) findViewById(AppResources.Id.headview);
        listView = (PullToRefreshListView) findViewById(AppResources.Id.common_listview);
        listView.setEmptyView(findViewById(AppResources.Id.common_empty));
        emptyText = findViewById(AppResources.Id.common_empty_text);

        searchText = (TextView) findViewById(AppResources.Id.common_search_text);
        searchFilterButton = (ImageView) findViewById(AppResources.Id.common_search_filter);
        searchLayout = findViewById(AppResources.Id.common_search_layout);
    }

    @Override
    protected void initData() {
        headView.setTitle("活动");
        headView.setBackListener(this);
        headView.setFuncListener(this);

        searchText.setOnClickListener(this);
        searchFilterButton.setOnClickListener(this);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        adapter = new ActivitiesAdapter(context);
        listView.setAdapter(adapter);

        searchAnimation = new ExpandAnimation(searchLayout, getResources().getInteger(AppResources.Integers.time_300));
        searchAnimation.setOnExpandListener(new ActivitesActivityCallback(this));

        // The adapter is still empty here, so loadActivities(1) sends no id bound and gets the
        // first page.
        listView.setRefreshing();
        loadActivities(1);
        loadActivityTypes();
    }

    /**
     * 请求当前页数据
     * @param isload 1 加载更早的数据，其他值 刷新最新数据
     */
    final void loadActivities(int isload){
        // Every request carries school, user, a page size of 20, the three filters and the trimmed
        // search text, so an empty box sends an empty key.
        RequestParams params = new RequestParams();
        params.putInt("schoolId", AppConstants.SCHOOL_ID);
        params.putInt("userId", application.getUserInfo().getUserId());
        params.putInt("pageRowNo", 20);
        String keyword = searchText.getText().toString().trim();
        params.putString("activityTime", timeFilter);
        params.putString("activityType", typeFilter);
        params.putString("scope", scopeFilter);
        params.putString("key", keyword);

        // Bounds are sent only when rows exist. E.g. with ids running from 57 at the top to 38 at
        // the bottom, pull-up sends minQueriedId 38 and pull-down sends maxQueriedId 57.
        if(adapter.getCount() > 0){
            if(isload == 1){
                params.putObject("minQueriedId", adapter.getItems().get(adapter.getCount() -1).getId());
            }else{
                params.putObject("maxQueriedId", adapter.getItems().get(0).getId());
            }
        }

        emptyText.setVisibility(View.INVISIBLE);
        // isload 1 goes to the older-page query and any other value to the new-activity query;
        // rows are read under the activityDTO key as ActivitesBean.
        ResultRequest.postList(isload == 1 ? "http://web.campusapp.example/ligong/rest/activity/queryActivity"
                : "http://web.campusapp.example/ligong/rest/activity/queryNewActivity", params.getParams(),
                ActivitesBean.class, new ActivitesPageCallback(this, isload), "activityDTO");
    }

    @Override
    public void onClick(View v) {
        // BaseActivity.onClick runs first for every click, then the matching id decides the
        // action.
        super.onClick(v);
        if(v.getId() == AppResources.Id.commont_head_back) {
            finish();
        }else if(v.getId() == AppResources.Id.commont_head_func){
            showFuncPopup();
        }else if(v.getId() == AppResources.Id.common_search_text){
            searchAnimation.prepareTransition(false);
            searchLayout.startAnimation(searchAnimation);
        }else if(v.getId() == AppResources.Id.common_search_filter){
            showFilterPopup();
        }
    }

    private void loadActivityTypes(){
        // Skips the request when the categories are already cached or checkNetwork(false) fails.
        if (FilterManager.getInstance().getActivityType() == null && checkNetwork(false)) {
            ResultRequest.postObject("http://web.campusapp.example/ligong/rest/activity/initActivityData", null, null,
                    new ActivityTypeCallback(this), null);
        }
    }

    /** 注册头部功能项弹框 */
    private void showFuncPopup(){
        // Built once and reused; the PopBean ids do not follow row order (the fourth row carries
        // 1), so an entry is told apart by its id, not its position.
        if(funcPopup == null){
            funcPopup = new ListPopup(context);
            funcPopup.setOnItemClickListener(new ActivitesPopupItemClickListener(this));
            List<PopBean> list = new ArrayList<PopBean>();
            list.add(new PopBean(0, AppResources.Drawable2.ic_func_send, "发布活动"));
            list.add(new PopBean(2, AppResources.Drawable2.ic_func_edit, "我发布的活动"));
            list.add(new PopBean(3, AppResources.Drawable2.ic_func_join, "我参与的活动"));
            list.add(new PopBean(1, AppResources.Drawable2.ic_func_collect, "我收藏的活动"));

            funcPopup.setItems(list);
        }

        // A second tap dismisses; otherwise the menu drops below the function button, raised by a
        // third of its height, e.g. 30 px for a 90 px button.
        if(funcPopup.isShowing()){
            funcPopup.dismiss();
        }else {
            funcPopup.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
        }
    }

    /** 弹出筛选框 */
    private void showFilterPopup(){
        if(filterPopup == null){
            filterPopup = new FilterPopup(context);
            filterPopup.setListener(new FilterConfirmListener(this));
        }

        if(filterPopup.isShowing()){
            filterPopup.dismiss();
        }else{
            showFilterMenu();
            // The y offset moves the popup's top up to the head's top, then down by the status bar
            // height, e.g. -120 + 40 = -80 px.
            filterPopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
        }
    }

    /** 筛选标签列表 */
    final void showFilterMenu() {
        // Without cached categories or with an empty type map, it requests them and leaves the
        // popup's filters as they were.
        if (FilterManager.getInstance().getActivityType() != null && FilterManager.getInstance().getActivityType().getTypeMap().size() > 0) {
            List<FifterBean> list = new ArrayList<FifterBean>();
            list.add(new FifterBean(typeFilter, "活动分类", FilterManager.getInstance().getActivityType().getTypeMap()));
            list.add(new FifterBean(scopeFilter, "活动地点", FilterManager.getInstance().getActivityType().getScopeMap()));
            list.add(new FifterBean(timeFilter, "活动时间", FilterManager.getInstance().getActivityType().getTimeMap()));
            filterPopup.setFilters(list);
        }else {
            loadActivityTypes();
        }
    }

    /** 弹出搜索列表 */
    final void showSearchPopup(){
        if(searchPopup == null){
            searchPopup = new SearchPopup(context);
            searchPopup.setListener(new FilterSelectListener(this));
            searchPopup.setOnDismissListener(new PopupDismissAnimListener(this));
        }

        if(searchPopup.isShowing()){
            searchPopup.dismiss();
        }else{
            String keyword = searchText.getText().toString().trim();
            searchPopup.setKeyword(keyword);
            searchPopup.showAsDropDown(headView, 0, -headView.getHeight() + headView.getStatusHeight());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Passing 2 takes the refresh branch in loadActivities.
        loadActivities(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadActivities(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one past adapter indexes, so position 1 opens the first row.
        AppNavigator.getInstance().launchIntent(application, context, new Intent(context, ActivitesInfoActivity.class)
                .putExtra("id", adapter.getItems().get(position - 1).getId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adapter != null){
            adapter.clearItems();
            adapter = null;
        }
    }
}
