/*
 * Lists the applications for one club with pull-to-refresh paging, sends apply-management requests
 * for single users and offers a filter popup. Each load sends two ClubApi requests for the same
 * page: the visible list, filtered by lableId, goes to ApplyListCallback2, and a query without a
 * label goes to ApplyCountCallback. Helper classes such as ApplyActionCallback,
 * ApplyConfirmCallback and FilterReceiver call back into the package-private fields and final
 * methods here. The broadcast receiver registered in initData is unregistered in onDestroy.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseFragment;
import com.teldanex.adapter.ApplyListAdapter;
import com.teldanex.bean.ApplyBean;
import com.teldanex.net.ClubApi;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.popup.ApplyPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.List;

public class ApplyListFragment2 extends BaseFragment implements PullToRefreshBase2.OnRefreshListener2<ListView> {
    /**
     * Broadcast actions the receiver listens for, together with the literal "action_cancel" action
     * added in initData.
     */
    public static final String ACTION_FILTER_ALL = "action_filter_all";
    public static final String ACTION_FILTER_LABEL = "action_filter_lable";
    public static final String ACTION_REFRESH_FIRST = "action_refresh_firstrefresh";
    public static final String ACTION_REFRESH_POP = "action_refresh_pop";
    PullToRefreshListView listView;
    private ImageView filterIcon;
    TextView countText;
    TextView emptyText;
    ApplyPopup filterPopup;
    private View rootView;
    private View bottomBar;
    private BroadcastReceiver receiver;
    ApplyListAdapter adapter;
    private int clubId;
    /**
     * True while a next page is loading and false for a reload from page 1; ApplyListCallback2
     * reads it to append or replace and to undo a failed page increment. It starts false, so the
     * first load replaces.
     */
    boolean refreshing;
    /**
     * Label filter sent with the list request; it starts null, meaning no label.
     */
    String lableId;
    int applyCount;
    ConfirmDialog confirmDialog;
    List<ApplyBean> applyList;
    int pageNumber = 1;

    /**
     * Stores the club id in the arguments bundle so initData can read it back, including after the
     * fragment is recreated.
     */
    public static ApplyListFragment2 newInstance(int clubId) {
        ApplyListFragment2 fragment = new ApplyListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("clubId", clubId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_firstfilter;
    }

    @Override
    protected void initViews(View rootView) {
        this.listView = (PullToRefreshListView) rootView.findViewById(Id.lv_first);
        this.filterIcon = (ImageView) rootView.findViewById(Id.iv_filter);
        this.countText = (TextView) rootView.findViewById(Id.tv_count);
        this.emptyText = (TextView) rootView.findViewById(Id.tv_empty);
        this.rootView = rootView.findViewById(Id.rootView);
        this.bottomBar = rootView.findViewById(Id.ll_bottom);
    }

    @Override
    protected void initData(Bundle savedData) {
        this.clubId = getArguments().getInt("clubId");
        this.adapter = new ApplyListAdapter(this.context);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnRefreshListener(this);
        this.filterIcon.setOnClickListener(new FilterClickListener(this));
        this.bottomBar.setOnClickListener(new FilterButtonClickListener(this));
        this.adapter.setListener(new ApplyActionCallback(this));
        IntentFilter filter = new IntentFilter(ACTION_FILTER_LABEL);
        filter.addAction(ACTION_FILTER_ALL);
        filter.addAction(ACTION_REFRESH_POP);
        filter.addAction("action_cancel");
        filter.addAction(ACTION_REFRESH_FIRST);
        this.receiver = new FilterReceiver(this);
        // The receiver is registered on the host activity, so onDestroy must unregister the same
        // receiver through getActivity().
        getActivity().registerReceiver(this.receiver, filter);
        loadData();
    }

    private void loadData() {
        ClubApi.getClubApplyList(this.context, this.clubId, 0, 0, this.pageNumber, this.lableId, new ApplyListCallback2(this));
        ClubApi.getClubApplyList(this.context, this.clubId, 1, 1, this.pageNumber, null, new ApplyCountCallback(this));
    }

    final void updateApplyStatus(String userId, int type, int agree) {
        // Nothing is sent without a network; the server's answer goes to ApplyResultCallback.
        if (checkNetwork(true)) {
            ClubApi.manageClubApply(this.context, this.clubId, userId, type, agree, new ApplyResultCallback(this));
        }
    }

    final void reloadList() {
        this.pageNumber = 1;
        this.refreshing = false;
        loadData();
    }

    private void loadMore() {
        this.pageNumber++;
        this.refreshing = true;
        loadData();
    }

    final void showConfirmDialog(String message, ApplyBean bean) {
        // The dialog is created once and reused; each call resets its message and attaches a new
        // callback bound to the given application.
        if (this.confirmDialog == null) {
            this.confirmDialog = new ConfirmDialog(this.context);
        }
        this.confirmDialog.show();
        this.confirmDialog.setMessage(message);
        this.confirmDialog.setCallback(new ApplyConfirmCallback(this, bean));
    }

    final void showFilterPopup() {
        if (this.filterPopup == null) {
            this.filterPopup = new ApplyPopup(this.context, this.clubId);
        }
        // Works as a toggle: a visible popup is closed, otherwise it gets the current applyList
        // and is shown over the root view.
        if (this.filterPopup.isShowing()) {
            this.filterPopup.close();
        } else {
            this.filterPopup.setApplyUsers(this.applyList);
            this.filterPopup.showAtLocation(this.rootView, 81, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(this.receiver);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        reloadList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadMore();
    }
}
