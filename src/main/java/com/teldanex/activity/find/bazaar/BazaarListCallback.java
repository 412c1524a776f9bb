/*
 * Handles a reply carrying one page of commodities for BazaarActivity. It stores the list on the
 * activity, stops the refresh indicator, puts the items into the adapter and sets which pull
 * directions the grid allows next. The fromRefresh flag chooses between inserting at the top and
 * appending at the end. The activity's order string decides whether paging moves forward by page
 * number.
 */
package com.teldanex.activity.find.bazaar;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class BazaarListCallback extends DefaultResultListener {
    final BazaarActivity activity;
    private final boolean fromRefresh;

    BazaarListCallback(BazaarActivity activity, boolean fromRefresh) {
        this.activity = activity;
        this.fromRefresh = fromRefresh;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Result result) {
        // The reply replaces activity.commodities, so that field holds only the latest page and
        // not everything shown.
        activity.commodities = (List) result.getObj();
        activity.gridView.onRefreshComplete();
        if (activity.commodities != null && activity.commodities.size() > 0) {
            if (fromRefresh) {
                activity.adapter.insertItems(0, activity.commodities);
            } else {
                activity.adapter.addItems(activity.commodities);
                if (activity.order.equals("comment") || activity.order.equals("price")) {
                    // Only the "comment" and "price" orders advance currentPage here; other orders
                    // leave it unchanged.
                    activity.currentPage++;
                }
            }
            // 20 is the page size, so a shorter page means no more pages and pull-up is turned
            // off. For example, 12 items under "price" disables pulling entirely, while another
            // order keeps pull-down. A page larger than 20 leaves the mode as it was.
            if (activity.commodities.size() < 20) {
                if (activity.order.equals("comment")
                        || activity.order.equals("price")) {
                    activity.gridView.setMode(PullToRefreshBase2.Mode.DISABLED);
                } else {
                    activity.gridView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                }
            } else if (activity.commodities.size() == 20) {
                if (activity.order.equals("comment")
                        || activity.order.equals("price")) {
                    activity.gridView.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
                } else {
                    activity.gridView.setMode(PullToRefreshBase2.Mode.BOTH);
                }
            }
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
            if (activity.order.equals("comment")
                    || activity.order.equals("price")) {
                activity.gridView.setMode(PullToRefreshBase2.Mode.DISABLED);
            } else {
                activity.gridView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.gridView.onRefreshComplete();
        // The empty text and pull-down-only mode apply only when nothing is shown, so a failed
        // load-more keeps the current items and mode.
        if (activity.adapter.getCount() <= 0) {
            activity.gridView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
