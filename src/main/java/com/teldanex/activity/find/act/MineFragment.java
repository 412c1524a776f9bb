/*
 * Shows the activities the current user has attended in a pull-to-refresh list that accepts pulls
 * from both ends. initData wires up the list, registers a receiver for the new-message broadcast
 * and requests the first page. Each request goes to ActivityApi with the user id, the page number
 * and an ActivityListCallback2 bound to this fragment. Pulling down clears the rows and starts
 * again at page 0, and pulling up requests the next page. The receiver is unregistered in
 * onDestroy.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseFragment;
import com.teldanex.net.ActivityApi;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.dialog.MessageDialog;
import com.teldanex.view.dialog.QrCodeDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MineFragment extends BaseFragment implements OnRefreshListener2<ListView> {

    PullToRefreshListView listView;
    QrCodeDialog loadingView;
    MessageDialog emptyLayout;
    View emptyView;
    List<JSONObject> items = new ArrayList<JSONObject>();
    BaseAdapter adapter = new ActivityListAdapter(this);

    /**
     * Zero-based page number sent with each request; reload resets it to 0 and loadNextPage raises
     * it by one.
     */
    int page = 0;
    boolean hasMore = false;

    private BroadcastReceiver receiver;

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_activity_mine;
    }

    @Override
    protected void initViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(Id.mine_listview);
        emptyView = view.findViewById(Id.common_empty_text);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list starts in its refreshing state, with pulls allowed from both ends.
        listView.setRefreshing();
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setMode(Mode.BOTH);
        listView.setOnItemClickListener(new ActivityItemClickListener(this));

        IntentFilter filter = new IntentFilter("com.teldanex.NEW_MESSAGE_ACTION");
        receiver = new DialogDismissReceiver(this);
        loadData();
        // The receiver is registered on the hosting activity here and unregistered in onDestroy,
        // so the two calls must stay paired; unregistering a receiver that was never registered
        // throws.
        getActivity().registerReceiver(receiver, filter);
    }

    private void loadData() {
        // Without a network the request is skipped and the refresh indicator is stopped so it does
        // not keep spinning.
        if (checkNetwork(true)) {
            ActivityApi.listAttendedActivities(getActivity(),
                    app.getUserInfo().getUserId(), page,
                    new ActivityListCallback2(this));
        } else {
            listView.onRefreshComplete();
        }
    }

    private void loadNextPage() {
        // The network is checked before page is incremented, so an offline pull does not skip a
        // page number.
        if (!checkNetwork(true)) {
            listView.onRefreshComplete();
            return;
        }
        page = page + 1;
        loadData();
    }

    final void reload() {
        page = 0;
        // Calling removeAll with the list itself empties it in place, and the adapter is notified
        // before the new request so stale rows disappear at once.
        items.removeAll(items);
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        reload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // While hasMore is set, the pull-up ends at once with a toast; only when it is clear is
        // the next page requested.
        if (hasMore) {
            ToastHelper.showToast(getActivity(), "没有更多了");
            refreshView.onRefreshComplete();
        } else {
            loadNextPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }


    class ViewHolder {
        ImageView picView;
        TextView titleView;
        TextView timeView;
        TextView addressView;
        TextView countView;
        TextView viewCountView;
        TextView settingsButton;
        TextView spareTextView1;
        TextView spareTextView2;
        TextView spareTextView3;
        TextView spareTextView4;
        TextView spareTextView5;
        TextView spareTextView6;
        TextView spareTextView7;

    }
}
