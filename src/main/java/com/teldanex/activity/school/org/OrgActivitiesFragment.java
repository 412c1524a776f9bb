/*
 * Shows a club's activities in a pull-to-refresh list with paging, item opening, and per-item top
 * or delete options. Loading is driven by page and isRefreshing: refreshList resets to page 1,
 * while loadMore increments first. ActivitiesLoadCallback reads isRefreshing to decide between
 * replacing and appending, and decrements page after a failed load-more. The adapter's option
 * callback opens a confirm dialog; confirming it calls updateActivityState, and a successful
 * update refreshes the list. A receiver registered in initData and unregistered in onDestroy
 * refreshes the list on an "action_pulltorefresh" broadcast carrying position 1.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseFragment2;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.adapter.OrgActivityListAdapter;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.ScrollUtils;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

/**
 * 社团活动列表
 */
public class OrgActivitiesFragment extends BaseFragment2 implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<ListView> {

    /**
     * Argument keys written by newInstance and read back in initView and initData.
     */
    private static final String ARG_CLUB_ID = "arg_clubId";
    private static final String ARG_ROLE = "arg_role";

    private int clubId;

    PullToRefreshListView listView;
    OrgActivityListAdapter adapter;

    //记录页号
    int page = 1;
    /**
     * Starts true so the first load replaces the adapter's items instead of appending to them.
     */
    boolean isRefreshing = true;
    //不可见的提示文字
    LinearLayout remindLayout;
    /**
     * Set from the user info; the value 1 lets the remind bar appear when the list has items.
     */
    int visibleFlag;
    private ImageView closeButton;
    private BroadcastReceiver refreshReceiver;
    /**
     * Created on first use and reused by later option taps.
     */
    ConfirmDialog optionDialog;
    TextView emptyView;

    public static OrgActivitiesFragment newInstance(int clubId, int role) {
        OrgActivitiesFragment fragment = new OrgActivitiesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CLUB_ID, clubId);
        args.putInt(ARG_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    public OrgActivitiesFragment() {
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.fragment_org_activites;
    }

    @Override
    protected void initView(View rootView) {
        listView = (PullToRefreshListView) rootView.findViewById(AppResources.Id.lv_activites);
        emptyView = (TextView) rootView.findViewById(AppResources.Id.tv_empty);
        remindLayout = (LinearLayout) rootView.findViewById(AppResources.Id.ll_remind);
        closeButton = (ImageView) rootView.findViewById(AppResources.Id.iv_close);

        // Relies on the arguments bundle set by newInstance.
        clubId = getArguments().getInt(ARG_CLUB_ID);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int role = getArguments().getInt(ARG_ROLE);
        //获取是否可见
        visibleFlag = app.getUserInfo().getVisible();
        adapter = new OrgActivityListAdapter(context, role);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        closeButton.setOnClickListener(new HideRemindClickListener(this));
        adapter.setCallback(new OptionDialogCallback(this));
        listView.setOnItemClickListener(this);
        // The first load uses the field defaults, page 1 and isRefreshing true, and starts before
        // the receiver is registered.
        loadActivities();
        IntentFilter intentFilter = new IntentFilter("action_pulltorefresh");
        refreshReceiver = new RefreshReceiver2(this);
        // Registered on the context here and unregistered in onDestroy; the two calls must stay
        // paired.
        context.registerReceiver(refreshReceiver, intentFilter);

    }

    /**
     * 供回调类打开私有的确认弹框
     */
    static void openOptionDialog(OrgActivitiesFragment fragment, boolean isTop, int id) {
        // Static package-level entry point so callbacks in this package can reach the private
        // showOptionDialog.
        fragment.showOptionDialog(isTop, id);
    }

    private void showOptionDialog(boolean isTop, int id) {
        if (optionDialog == null) {
            optionDialog = new ConfirmDialog(context);
        }
        // The message and callback are set on the same dialog after show, so each call replaces
        // the previous confirm callback.
        optionDialog.show();
        optionDialog.setMessage(isTop ? "是否置顶该活动?" : "是否删除该活动?");
        optionDialog.setCallback(new OptionConfirmCallback(this, isTop, id));

    }


    /**
     * 更新活动置顶状态
     *
     * @param isTop 是否置顶
     * @param id    活动id
     */
    final void updateActivityState(boolean isTop, int id) {
        // An error gives no feedback here; only success refreshes the list, through
        // RefreshOnErrorCallback.
        ClubApi.updateClubActivity(context, id, isTop, new RefreshOnErrorCallback(this));

    }


    public PullToRefreshListView getListView() {
        return listView;
    }

    /**
     * 获取活动列表
     */
    private void loadActivities() {
        // When the network check fails, a pending load-more gives back its page and the spinner
        // stops without sending a request.
        if (!checkNetwork(true)) {
            if (!isRefreshing) {
                page--;
            }
            listView.onRefreshComplete();
            return;
        }
        // Requests the current page for this club and the current user; the callback handles both
        // success and error.
        ClubApi.getInfoActList(context, clubId, app.getUserInfo().getUserId(), 3, page, new ActivitiesLoadCallback(this));
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Incremented before the request, e.g. from 2 to 3, so every failure path must decrement
        // it again.
        page++;
        isRefreshing = false;
        loadActivities();
    }

    /**
     * 下拉刷新
     */
    final void refreshList() {
        // Resetting to 1 and flagging a refresh makes the callback replace the items.
        page = 1;
        isRefreshing = true;
        loadActivities();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        refreshList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrgActivitesBean bean = (OrgActivitesBean) parent.getItemAtPosition(position);
        if (bean != null) {
            // A non-empty vote field opens the voting page; otherwise the plain detail page opens.
            // Both receive the activity id.
            if (bean.getVote() != null && !bean.getVote().equals("")) {//投票
                startActivity(new Intent(context, ActivityDetail.class).putExtra("url", "http://app.example:83/activity/acdevote.html").putExtra("activityId", bean.getActivityId()));

            } else {//普通活动
                startActivity(new Intent(context, ActivityDetail.class).putExtra("url", "http://app.example:83/activity/activedetail.html").putExtra("activityId", bean.getActivityId()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initData.
        context.unregisterReceiver(refreshReceiver);
    }

    /**
     * 列表不在顶部时平滑滚动到顶部
     */
    public void scrollToTop() {
        if (listView != null) {
            ListView lv = listView.getRefreshableView();
            // Skips the scroll when the list is already at the top.
            if (!isListAtTop()) {
                lv.smoothScrollToPosition(0);
            }
        }

    }

    /**
     * 判断列表是否处于最顶部
     */
    public boolean isListAtTop() {
        AbsListView lv = listView.getRefreshableView();
        // Delegates the top check to ScrollUtils on the inner list.
        if (ScrollUtils.isListAtTop(lv)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View getScrollView() {
        // Returns the inner ListView rather than the pull-to-refresh wrapper.
        return listView.getRefreshableView();
    }


}
