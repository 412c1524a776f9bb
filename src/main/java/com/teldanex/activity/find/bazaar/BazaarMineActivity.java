/*
 * Lists the current user's own commodities (type 1) or collected ones (type 2) in a
 * pull-to-refresh grid, 20 per request. initData reads the type from the intent, wires up the grid
 * and starts the first load. loadData posts the request with pageNo and hands the reply to
 * BazaarMineListCallback. Pulling down resets pageNo to 0, and pulling up loads with pageNo as it
 * stands. In collected mode an item is opened with request code 30000, so that a RESULT_OK reply
 * drops that item from the grid.
 */
package com.teldanex.activity.find.bazaar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.BazaarCommodityAdapter;
import com.teldanex.bean.BazaarCommodity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshGridView;

/**
 * 我的发布和我的收藏
 * 
 */
public class BazaarMineActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<GridView> {
    private HeadView headView;
    /**
     * Package-private so other classes in the package, such as the list callback, can reach the
     * grid, adapter and empty text.
     */
    PullToRefreshGridView gridView;
    BazaarCommodityAdapter adapter;
    View emptyTextView;

    private int type;// 1:我的发布^2:我的收藏
    int pageNo = 0;
    /**
     * Index of the last collected item opened; -1 means none.
     */
    private int clickedPosition = -1;

    @Override
    protected void initViews() {
        setContentView(Layouts.activity_bazaar_me_collect_and_release);

        headView = (HeadView) findViewById(Id.headview);

        gridView = (PullToRefreshGridView) findViewById(Id.bazaar_me_gridView);
        // The grid shows the common empty view by itself whenever the adapter has no items.
        gridView.setEmptyView(findViewById(Id.common_empty));
        emptyTextView = findViewById(Id.common_empty_text);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 1, and any value other than 1 is treated as the collected
        // list.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            headView.setTitle("我的发布");
        } else {
            headView.setTitle("我的收藏");
        }
        headView.setBackListener(this);

        gridView.setOnRefreshListener(this);
        gridView.setOnItemClickListener(this);

        adapter = new BazaarCommodityAdapter(context);
        gridView.setAdapter(adapter);

        // Shows the refresh indicator before the first request, so the initial load looks like a
        // pull-down.
        gridView.setRefreshing();
        loadData();
    }

    private void loadData() {
        // Without a network connection no request is sent.
        if (checkNetwork()) {
            RequestParams params = new RequestParams();
            if (type == 1) {
                // Published items are queried by authorId and collected ones by userId; both use
                // the logged-in user's id.
                params.putInt("authorId", application.getUserInfo().getUserId());
            } else {
                params.putInt("userId", application.getUserInfo().getUserId());
            }
            params.putInt("pageRowNo", 20);
            params.putInt("currentPageNo", pageNo);

            ResultRequest.postList(
                    type == 1 ? "http://web.campus.example/school/rest/schoolMarket/queryMyPublishCommodity"
                            : "http://web.campus.example/school/rest/schoolMarket/queryCollect",
                    params.getParams(),
                    BazaarCommodity.class,
                    new BazaarMineListCallback(this), "commodityDTO");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (checkNetwork()) {
            Intent intent = new Intent(context, BazaarInfoActivity.class);
            // Only the commodity id is passed to the detail screen.
            intent.putExtra("id", ((BazaarCommodity) adapter.getItems().get(position)).getId());
            if (type == 2) {
                // Remembered so that onActivityResult knows which item to remove; published items
                // are opened without a request code and are never removed here.
                clickedPosition = position;
                AppNavigator.getInstance().launchIntent(application, context,
                        30000, intent);
            } else {
                AppNavigator.getInstance().launchIntent(application, context, intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == Id.commont_head_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 30000:
                    // The bound check keeps removal from running on an index the adapter no longer
                    // has, for example after a refresh shrank the list.
                    if (clickedPosition != -1 && adapter.getCount() > clickedPosition) {
                        adapter.removeItem(clickedPosition);
                    }
                    // When the last item is removed, the first page is fetched again rather than
                    // leaving the grid empty.
                    if (adapter.getCount() == 0) {
                        pageNo = 0;
                        loadData();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clearItems();
            // Nulled after clearing so that the cleared adapter is not used again.
            adapter = null;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<GridView> refreshView) {
        pageNo = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<GridView> refreshView) {
        // Loads with the current pageNo; this method does not advance it itself.
        loadData();
    }
}
