/*
 * Applies one page of the user's collection list to the activity. Page 0 replaces the adapter
 * items and later pages append. The refresh mode is set from the page size before the page counter
 * advances. A null list or a failure only ends the refresh, and shows the empty text if nothing is
 * listed.
 */
package com.teldanex.activity.find.online;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class MineListCallback extends DefaultResultListener {
    final OnlineMineActivity activity;

    MineListCallback(OnlineMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.collectList.onRefreshComplete();
        List collects = (List) result.getObj();
        if (collects != null) {
            if (activity.pageNo == 0)
                activity.collectAdapter.setItems(collects);
            else
                activity.collectAdapter.addItems(collects);
            // A full page of 20 leaves pull-up loading on, and a shorter non-empty page turns
            // pulling off. An empty list leaves the mode as it was. For example, 20 items gives
            // PULL_FROM_END, 7 gives DISABLED, and 0 changes nothing.
            if (collects.size() == 20)
                activity.collectList.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
            else if (collects.size() > 0)
                activity.collectList.setMode(PullToRefreshBase2.Mode.DISABLED);
            // pageNo advances for any non-null list, even an empty one.
            activity.pageNo++;
        } else {
            // With no list, pull-from-start is enabled so the user can pull down to load again.
            activity.collectList.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
        // Checked after the items are applied, so the empty text appears only when the adapter
        // still has nothing.
        if (activity.collectAdapter.getCount() <= 0)
            activity.emptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.collectList.onRefreshComplete();
        if (activity.collectAdapter.getCount() <= 0)
            activity.emptyTextView.setVisibility(View.VISIBLE);
    }
}
