/*
 * Fills the participant list of ActivitesJoinsActivity page by page. Page 0 replaces the adapter
 * contents and later pages are appended. A full page of 20 enables pull-from-end, anything shorter
 * disables paging, and the page counter advances after every non-null list. When nothing is shown,
 * after either success or failure, the list falls back to pull-from-start and the empty view
 * appears.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.bean.BaseUserBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

class JoinsListCallback extends DefaultResultListener {
    final ActivitesJoinsActivity activity;

    JoinsListCallback(ActivitesJoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.listView.onRefreshComplete();
        List<BaseUserBean> list = (List<BaseUserBean>) result
                .getObj();
        if (list != null) {
            if (activity.page == 0) {
                activity.adapter.setItems(list);
            } else {
                activity.adapter.addItems(list);
            }
            // For example, 20 users means another page may exist, while 7 or 0 users means this
            // was the last page.
            if (list.size() == 20) {
                activity.listView.setMode(Mode.PULL_FROM_END);
            } else {
                activity.listView.setMode(Mode.DISABLED);
            }
            activity.page++;
        }
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(Mode.PULL_FROM_START);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.listView.onRefreshComplete();
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(Mode.PULL_FROM_START);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
