/*
 * Shows a pull-to-refresh list of campus posts from one fixed comment-circles endpoint. onResume,
 * pull-down and pull-up all go through loadPage, and its reply is handled by
 * CampusMyCommentsCallback. That callback writes into listView, adapter and emptyText, which is
 * why they are package-visible. The next page is keyed by the last item's circleId and
 * circleRedisKey. The adapter is a CommentAdapter2, but its items are cast to CampusBean both for
 * paging and when opening a post.
 */
package com.teldanex.activity.campus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.adapter.CommentAdapter2;
import com.teldanex.bean.CampusBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.io.Serializable;

public class CampusMyCommentsFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<ListView> {

    PullToRefreshListView listView;
    CommentAdapter2 adapter;
    View emptyText;
    private int selectedPosition = 0;
    /**
     * Makes the first onResume reload even when the adapter already has items.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_campus_mine;
    }

    @Override
    protected void initViews(View v) {
        listView = (PullToRefreshListView) v.findViewById(
                R.id.common_listview);
        listView.setEmptyView(v.findViewById(
                R.id.common_empty));
        emptyText = v.findViewById(R.id.common_empty_text);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Clicks are registered on the list view itself, not on the adapter.
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(this);
        adapter = new CommentAdapter2(context);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the list is empty or on the first resume, and otherwise keeps what is
        // loaded.
        if (adapter.getCount() <= 0 || firstLoad) {
            firstLoad = false;
            listView.setRefreshing();
            loadPage(2);
        }
    }

    // loadMode 1 appends the next page, any other value reloads from the start
    final void loadPage(int loadMode) {
        RequestParams params = new RequestParams();
        params.putObject("count", 20);
        // Zero for both cursor values asks for the newest page.
        params.putObject("lastCircleId", 0);
        params.putObject("circleRedisKey", 0);
        // Appending to a non-empty list sends the last item's ids. With 40 items loaded, item 39
        // is the cursor. An empty list in mode 1 uses zeros, and the callback still appends.
        if (loadMode == 1 && adapter.getCount() > 0) {
            params.putObject("lastCircleId",
                    ((CampusBean) adapter.getItems().get(adapter.getCount() - 1)).getCircleId());
            params.putObject("circleRedisKey",
                    ((CampusBean) adapter.getItems().get(adapter.getCount() - 1)).getCircleRedisKey());
        }
        ApiClient2.postList("http://api.campus.example:9527/index.php?r=circle/main/mycommentcircles", params.getParams(),
                CampusBean.class, new CampusMyCommentsCallback(this, loadMode));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadPage(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is shifted down by one before indexing the adapter, so position 1
        // opens item 0.
        selectedPosition = position - 1;
        Intent intent = new Intent(context, CampusInfoActivity.class);
        intent.putExtra("cb", (Serializable) adapter.getItems().get(selectedPosition));
        // The post is passed as the Serializable extra "cb", and request code 555 is used.
        startActivityForResult(intent, 555);
    }
}
