/*
 * Handles the reply to one page request made by CampusMyCommentsFragment.loadPage, in the same way
 * as the circle list callback. loadMode 1 appends the posts to the adapter, and any other value
 * replaces them. A full page of 20 allows pull-up. onFailure reloads with the same mode, and
 * isRetryable asks the fragment's network check.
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

class CampusMyCommentsCallback extends ApiCallback {

    final CampusMyCommentsFragment fragment;
    private final int loadMode;

    CampusMyCommentsCallback(CampusMyCommentsFragment fragment, int loadMode) {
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
                // Each page stamps only its first post with the current formatted time as the
                // update time.
                campus.get(0).setUpdateTime(DateHelper.dateTimeFormat.format(new Date()));
            }
            if (loadMode == 1) {
                fragment.adapter.addItems(campus);
            } else {
                fragment.adapter.setItems(campus);
            }
            // Exactly 20 posts, the requested count, means more may follow. Any other size, such
            // as 12, leaves only pull-down.
            if (campus.size() == 20) {
                fragment.listView.setMode(PullToRefreshBase2.Mode.BOTH);
            } else {
                fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
            }
        }
        // This also covers a null reply, so an empty list is limited to pull-down.
        if (fragment.adapter.getCount() <= 0) {
            fragment.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
        }
        // The empty text is shown after every reply, success or failure.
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
