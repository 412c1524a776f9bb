/*
 * Shows one tab of organisation activities as a pull-to-refresh list, pages through ClubApi
 * results and opens a detail screen when an item is tapped. initData wires up the list, maps the
 * "position" argument to a request type and sends the first request. Pull-down resets to page 1
 * and pull-up advances the page, and both go through requestList. The pageNumber and refreshing
 * fields are shared with ActivityListCallback, which reads refreshing to choose between replacing
 * and appending and steps pageNumber back when a next page fails.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseFragment;
import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.adapter.OrgActivitesAdapter;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.ClubApi;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class ActivityListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {
    View emptyView;
    PullToRefreshListView listView;
    OrgActivitesAdapter adapter;
    private int listType;
    int pageNumber = 1;
    private int requestType;
    /**
     * True means the pending response should replace the list rather than extend it; it starts
     * true so the first request from initData replaces.
     */
    boolean refreshing = true;

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_activites;
    }

    @Override
    protected void initViews(View rootView) {
        this.listView = (PullToRefreshListView) rootView.findViewById(Id.common_listview);
        this.listView.setEmptyView(rootView.findViewById(Id.common_empty));
        this.emptyView = rootView.findViewById(Id.common_empty_text);
    }

    @Override
    protected void initData(Bundle savedData) {
        this.listView.setOnItemClickListener(this);
        this.adapter = new OrgActivitesAdapter(this.context);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnRefreshListener(this);
        this.listView.initRefresh();
        this.listType = getArguments().getInt("position", 0);
        // Tab position 0 and any unrecognised position request type 1; only position 1 requests
        // type 2.
        switch (this.listType) {
            case 0:
                this.requestType = 1;
                break;
            case 1:
                this.requestType = 2;
                break;
            default:
                this.requestType = 1;
                break;
        }
        requestList();
    }

    private void requestList() {
        // With no network no request is sent, so the indicator is stopped here and a next-page
        // increment is undone, matching the callback's failure path; for example, page 3 drops
        // back to 2 so the next pull-up asks for page 3 again.
        if (!checkNetwork(true)) {
            this.listView.onRefreshComplete();
            if (!this.refreshing) {
                this.pageNumber--;
            }
        } else {
            ClubApi.getInfoActList(this.context, 0, app.getUserInfo().getUserId(), this.requestType, this.pageNumber, new ActivityListCallback(this));
        }
    }

    private void loadNextPage() {
        this.pageNumber++;
        this.refreshing = false;
        requestList();
    }

    private void refreshList() {
        this.pageNumber = 1;
        this.refreshing = true;
        requestList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        OrgActivitesBean activity = (OrgActivitesBean) adapterView.getItemAtPosition(position);
        if (activity != null) {
            // An activity with a null or empty vote value opens the first detail page; any
            // non-empty vote opens the second page, and both carry the activity id.
            if (activity.getVote() == null || activity.getVote().equals("")) {
                startActivity(new Intent(this.context, ActivityDetail.class).putExtra("url", "http://app.campus.example:83/activity/activedetail.html").putExtra("activityId", activity.getActivityId()));
                return;
            }
            startActivity(new Intent(this.context, ActivityDetail.class).putExtra("url", "http://app.campus.example:83/activity/acdevote.html").putExtra("activityId", activity.getActivityId()));
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        refreshList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadNextPage();
    }
}
