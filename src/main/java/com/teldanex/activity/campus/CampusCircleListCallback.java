/*
 * Handles the server reply to one page request made by CampusCircleListFragment.loadPage. It
 * writes the fetched posts into the fragment's adapter and sets how far the list may be pulled.
 * Its loadMode is the value loadPage was called with: 1 appends the page, and any other value
 * replaces the list. onFailure calls loadPage again with that same mode, and isRetryable leaves
 * the retry decision to the fragment's network check. It works through the package-visible
 * listView, adapter and emptyText fields of the fragment.
 */
package com.teldanex.activity.campus;

import android.view.View;

import com.teldanex.bean.CampusBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.refresh.PullToRefreshBase2;

import java.util.Date;
import java.util.List;

class CampusCircleListCallback extends ApiCallback {

    final CampusCircleListFragment fragment;
    private final int loadMode;

    CampusCircleListCallback(CampusCircleListFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public boolean isRetryable() {
        return fragment.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew rn) {
        fragment.listView.onRefreshComplete();
        List<CampusBean> campus = (List<CampusBean>) rn.getObj();
        if (campus != null) {
            if (campus.size() > 0) {
                // Only the first post of each page gets the current time, formatted with
                // DateHelper, as its update time.
                campus.get(0).setUpdateTime(DateHelper.dateTimeFormat.format(new Date()));
            }
            if (loadMode == 1) {
                fragment.adapter.addItems(campus);
            } else {
                fragment.adapter.setItems(campus);
            }
            // A full page of 20, the count loadPage asks for, turns on pull-up so the next page
            // can be fetched. A shorter page, such as 7 posts, is taken as the end and leaves only
            // pull-down.
            if (campus.size() == 20) {
                fragment.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            } else {
                fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }
        // This runs even when the reply list is null, so an empty list can never be pulled up.
        if (fragment.adapter.getCount() <= 0) {
            fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
        // The empty text is set visible after every reply, whatever the result.
        fragment.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        fragment.listView.onRefreshComplete();
        if (fragment.adapter.getCount() <= 0) {
            fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
        fragment.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure() {
        fragment.loadPage(loadMode);
    }
}
