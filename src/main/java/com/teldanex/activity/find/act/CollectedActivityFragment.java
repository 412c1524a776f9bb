/*
 * Shows the current user's saved activities as a paged pull-to-refresh list. initData wires the
 * adapter, the refresh listener and the row click listener, then requests page 0.
 * LoadActivitiesCallback appends each returned page to items and sets noMoreData. Pull-down resets
 * to page 0 and empties items, and pull-up advances page unless noMoreData is set. A row's button
 * opens a confirm dialog kept in confirmDialog, and that chain ends in reloadFirstPage.
 */
package com.teldanex.activity.find.act;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.net.ActivityApi;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: CollectedActivityFragment
 * @Description:已收藏的活动，分页加载
 */
public class CollectedActivityFragment extends BaseFragment implements
		PullToRefreshBase2.OnRefreshListener2<ListView> {

    // 活动列表
    PullToRefreshListView listView;

    // 无结果
    View emptyView;

    // 当前页码
    int page = 0;

    // 是否没有更多数据
    boolean noMoreData = false;

    /**
     * Shared with CollectedAdapter, which reads its size and rows, and with
     * LoadActivitiesCallback, which appends each page to it.
     */
    List<JSONObject> items = new ArrayList<JSONObject>();

    BaseAdapter adapter = new CollectedAdapter(this);

    /**
     * Replaced on every unsave tap by CollectedClickListener and dismissed by
     * CancelConfirmCallback.
     */
    ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_collected;
    }

    @Override
    protected void initViews(View mainView) {
        listView = (PullToRefreshListView) mainView
                .findViewById(R.id.collected_listview);
        emptyView = mainView.findViewById(R.id.common_empty_text);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        listView.setRefreshing();
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase2.Mode.BOTH);
        listView.setOnItemClickListener(new CollectedItemClickListener(this));
        loadPage();
    }

    private void loadPage() {
        // When offline, the spinner is stopped and page is left unchanged.
        if (!checkNetwork(true)) {
            listView.onRefreshComplete();
            return;
        }
        ActivityApi.listCollectedActivities(getActivity(), app.getUserInfo().getUserId(), page,
                new LoadActivitiesCallback(this));
    }

    private void loadNextPage() {
        // Checked before the increment, so a failed offline attempt does not skip a page.
        if (!checkNetwork(true)) {
            listView.onRefreshComplete();
            return;
        }
        page = page + 1;
        loadPage();
    }

    final void reloadFirstPage() {
        page = 0;
        // Emptied and redrawn before the request, so the returned first page is not appended after
        // old rows.
        items.removeAll(items);
        adapter.notifyDataSetChanged();
        loadPage();
    }

    // 刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        reloadFirstPage();
    }

    // 加载更多
    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Once noMoreData is set, pull-up shows a toast and stops the spinner without sending a
        // request.
        if (noMoreData) {
            ToastHelper.showToast(getActivity(), "没有更多了");
            refreshView.onRefreshComplete();
        } else {
            loadNextPage();
        }
    }

    class CollectedViewHolder {
        ImageView photo;
        TextView title;
        TextView time;
        TextView address;
        TextView collection;
        TextView viewCount;
        TextView commentCount;

        TextView sponsor;
        TextView type;
        TextView online;
        TextView vote;
        TextView evaluate;
    }

}
