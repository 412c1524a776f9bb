/*
 * Applies one page of lost-and-found results to the list. Request type 1 appends the page, and any
 * other type inserts it at the top. A null page with type 2 clears the list. The refresh mode then
 * follows the page size, and if the adapter ends up empty, both paths show the empty text with
 * pull-down only.
 */
package com.teldanex.activity.find.lost;

import android.view.View;

import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.List;

class LostListResultCallback extends DefaultResultListener {
    private final int requestType;
    final LostActivity activity;

    LostListResultCallback(LostActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onResult(Result result) {
        activity.listView.onRefreshComplete();
        List<LostFundDTOList> list = (List<LostFundDTOList>) result.getObj();
        if (list != null) {
            if (requestType == 1) {
                activity.adapter.addItems(list);
            } else {
                activity.adapter.insertItems(0, list);
            }
            // A page of exactly 20 enables pulling from both ends, so more can be loaded. A
            // shorter non-empty page, for example 7 items, allows only pull-down. An empty page
            // leaves the mode as it was.
            if (list.size() == 20) {
                activity.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            }else if(list.size() > 0){
                activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }else if(requestType == 2){
            activity.adapter.clearItems();
        }
        if(activity.adapter.getCount()<=0){
            activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            activity.emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.listView.onRefreshComplete();
        if(activity.adapter.getCount()<=0){
            activity.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            activity.emptyTextView.setVisibility(View.VISIBLE);
        }
    }
}
