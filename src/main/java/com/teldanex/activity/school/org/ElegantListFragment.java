/*
 * Shows one club's paged list of entries in a pull-to-refresh list, with a release button whose
 * clicks go to ClubJoinClickListener. newInstance stores the club id and role as arguments.
 * initData reads them, wires the adapter and refresh listener, requests the first page through
 * ClubApi with an ElegantListCallback, and registers a broadcast receiver for ACTION_DEL and
 * "action_pulltorefresh". Pull-down and pull-up both end in the same loadElegants request and
 * differ only in the page and loadingMore values they set first.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseFragment2;
import com.teldanex.adapter.ElegantAdapter;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.ScrollUtils;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class ElegantListFragment extends BaseFragment2 implements OnRefreshListener2<ListView> {
    private static final String ARG_CLUB_ID = "arg_clubId";
    private static final String ARG_ROLE = "arg_role";

    PullToRefreshListView listView;
    TextView emptyView;
    private ImageView releaseButton;

    ElegantAdapter adapter;
    private BroadcastReceiver receiver;

    int clubId;
    /**
     * 1-based page sent by the next request; each pull-up adds one (1, 2, 3), and pull-down puts
     * it back to 1.
     */
    int page = 1;
    boolean loadingMore = false;

    public static final String ACTION_DEL = "action_del";

    /**
     * The club id and role travel in the arguments Bundle rather than in fields, because a Bundle
     * is restored when Android recreates the fragment.
     */
    public static ElegantListFragment newInstance(int clubId, int role) {
        ElegantListFragment fragment = new ElegantListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CLUB_ID, clubId);
        args.putInt(ARG_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.fragment_elegant;
    }

    @Override
    protected void initView(View view) {
        listView = (PullToRefreshListView) view.findViewById(AppResources.Id.lv_elegant);
        emptyView = (TextView) view.findViewById(AppResources.Id.tv_empty);
        releaseButton = (ImageView) view.findViewById(AppResources.Id.iv_relase);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int role = getArguments().getInt(ARG_ROLE);
        // A missing club id reads as 0 and is sent as is; a missing role also reads as 0, which is
        // Bundle's default for getInt.
        clubId = getArguments().getInt(ARG_CLUB_ID, 0);

        adapter = new ElegantAdapter(context, role);

        listView.initRefresh();
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        releaseButton.setOnClickListener(new ClubJoinClickListener(this, role));

        // The first request goes out with page still at its initial value of 1.
        loadElegants();

        IntentFilter filter = new IntentFilter(ACTION_DEL);
        filter.addAction("action_pulltorefresh");
        receiver = new RefreshBroadcastReceiver(this);
        // Registered on the host context here and unregistered in onDestroy; the two calls must
        // stay paired or the receiver outlives the fragment.
        context.registerReceiver(receiver, filter);
    }

    private void loadElegants() {
        ClubApi.getElegantIndex(context, clubId, app.getUserInfo()
                .getUserId(), page, new ElegantListCallback(this));
    }

    private void nextPage() {
        page += 1;
        loadingMore = true;
        loadElegants();
    }

    /**
     * Starts over from page 1 and clears loadingMore; package visibility lets other classes in
     * this package trigger it.
     */
    final void refreshData() {
        page = 1;
        loadingMore = false;
        loadElegants();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<android.widget.ListView> refreshView) {
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<android.widget.ListView> refreshView) {
        nextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(receiver);
    }

    public void scrollToTop() {
        if (listView != null) {
            android.widget.ListView listView1 = listView.getRefreshableView();
            // When the first row is already showing, no smooth scroll is started, so a call at the
            // top does nothing.
            if (!isListAtTop()) {
                listView1.smoothScrollToPosition(0);
            }
        }
    }

    public boolean isListAtTop() {
        // Needs initView to have run first, because listView is used here without a null check.
        return ScrollUtils.isListAtTop((AbsListView) listView.getRefreshableView());
    }

    @Override
    public View getScrollView() {
        return listView.getRefreshableView();
    }
}
