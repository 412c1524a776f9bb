/*
 * Shows a pull-to-refresh list of campus circle posts, with the endpoint and adapter mode picked
 * by the "position" argument. onResume, pull-down and pull-up all go through loadPage, which posts
 * the request and passes the reply to CampusCircleListCallback. That callback writes back into
 * listView, adapter and emptyText, which is why those fields are package-visible. Paging uses the
 * last loaded post's circleId and circleRedisKey as a cursor, not a page number. Tapping a post
 * opens CampusInfoActivity with that bean.
 */
package com.teldanex.activity.campus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.adapter.CampusAdapter;
import com.teldanex.bean.CampusBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.io.Serializable;

public class CampusCircleListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<ListView> {

    PullToRefreshListView listView;
    CampusAdapter adapter;
    /**
     * Copy of the "position" argument; only 0 and 2 pick an endpoint.
     */
    private int position;
    View emptyText;
    /**
     * Stays empty unless initData matches position 0 or 2.
     */
    private String url = "";
    private int selectedPosition = 0;
    /**
     * Makes the first onResume reload even if the adapter already holds items.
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
        Bundle bundle = getArguments();
        // Arguments must be set before this runs, because the bundle is read without a null check.
        position = bundle.getInt("position", 0);

        adapter = new CampusAdapter(context);
        adapter.setItemClickListener(this);

        // Position 0 uses the "mine" endpoint with adapter mode 1, and position 2 uses the
        // collected-circles endpoint with mode 2.
        switch (position) {
            case 0:
                url = "http://api.campus.example:9527/index.php?r=circle/main/mine";
                adapter.setMode(1);
                break;
            case 2:
                url = "http://api.campus.example:9527/index.php?r=circle/main/mycollectcircles";
                adapter.setMode(2);
                break;
            default:
                break;
        }

        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the list is empty or on the first resume. Later resumes keep whatever is
        // already loaded.
        if (adapter.getCount() <= 0 || firstLoad) {
            firstLoad = false;
            listView.setRefreshing();
            // Passing 2, or any value other than 1, makes the callback replace the adapter
            // contents.
            loadPage(2);
        }
    }

    // loadMode 1 appends the next page, any other value reloads from the start
    final void loadPage(int loadMode) {
        RequestParams params = new RequestParams();
        params.putObject("count", 20);
        // A cursor of 0 and 0 asks for the newest page.
        params.putObject("lastCircleId", 0);
        params.putObject("circleRedisKey", 0);
        // When appending to a non-empty list, the cursor is the last loaded item. With 20 items
        // loaded, that is index 19. Mode 1 on an empty list keeps the zero cursor, and the
        // callback still appends.
        if (loadMode == 1 && adapter.getCount() > 0) {
            params.putObject("lastCircleId",
                    ((CampusBean) adapter.getItems().get(adapter.getCount() - 1)).getCircleId());
            params.putObject("circleRedisKey",
                    ((CampusBean) adapter.getItems().get(adapter.getCount() - 1)).getCircleRedisKey());
        }
        // The reply is parsed as a list of CampusBean and handed to a new callback that remembers
        // this loadMode.
        ApiClient2.postList(url, params.getParams(),
                CampusBean.class, new CampusCircleListCallback(this, loadMode));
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
        // The click position indexes the adapter directly, with no offset.
        selectedPosition = position;
        Intent intent = new Intent(context, CampusInfoActivity.class);
        intent.putExtra("cb", (Serializable) adapter.getItems().get(selectedPosition));
        // The chosen bean is passed as the Serializable extra "cb", and request code 555 is used.
        startActivityForResult(intent, 555);
    }
}
