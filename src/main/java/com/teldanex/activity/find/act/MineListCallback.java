/*
 * Fills the list of ActivitesMineActivity page by page from a list of ActivitesBean. A pageNo of 0
 * replaces the adapter contents, later pages are appended, and the counter advances after every
 * non-null list. When the adapter ends up empty, after either success or failure, pulling from the
 * start is re-enabled and the empty text is shown.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.bean.ActivitesBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

class MineListCallback extends DefaultResultListener {

    final ActivitesMineActivity activity;

    MineListCallback(ActivitesMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.listView.onRefreshComplete();
        List<ActivitesBean> list = (List<ActivitesBean>) result
                .getObj();
        if (list != null) {
            if (activity.pageNo == 0) {
                activity.adapter.setItems(list);
            } else {
                activity.adapter.addItems(list);
            }
            // A full page of 20 keeps pull-from-end open, 1 to 19 items disables paging, and an
            // empty list leaves the mode unchanged.
            if (list.size() == 20) {
                activity.listView.setMode(Mode.PULL_FROM_END);
            } else if (list.size() > 0) {
                activity.listView.setMode(Mode.DISABLED);
            }
            activity.pageNo++;
        }
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(Mode.PULL_FROM_START);
            activity.emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.listView.onRefreshComplete();
        if (activity.adapter.getCount() <= 0) {
            activity.listView.setMode(Mode.PULL_FROM_START);
            activity.emptyTextView.setVisibility(View.VISIBLE);
        }
    }
}
