package com.teldanex.activity.campus;

import android.view.View;

import com.teldanex.bean.CampusBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.Date;
import java.util.List;

/**
 * Handles one page of post details requested by CampusListFragment.loadMore. Each response clears
 * the fragment's loading flag and stops the spinner. A non-empty page either replaces the list or
 * is appended to it, then is saved to the group's database cache. An empty page or failure result
 * leaves an empty list showing the empty view with pull-up disabled. A transport failure calls
 * loadMore again.
 */
class CircleInfoCallback extends DefaultResultListener {
    final CampusListFragment fragment;

    CircleInfoCallback(CampusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isRetryable() {
        return fragment.checkNetwork(false);
    }


    @Override
    public void onNewResult(ResultNew resultNew) {
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
        // Cast to a list of CampusBean, the class loadMore passes to ApiClient2.getList.
        List<CampusBean> list = (List<CampusBean>) resultNew.getObj();
        if (list != null && list.size() > 0) {
            // 记录更新时间
            if (fragment.adapter.getCount() > fragment.topCount) {
                // The time is stamped only when the adapter already holds more rows than the
                // pinned ones. For example, with topCount 2 and 2 rows shown, the first page gets
                // no stamp.
                list.get(0)
                        .setUpdateTime(
                                DateHelper.dateTimeFormat.format(new Date()));
            }
            // 无置顶数据的第一页:替换列表
            if (fragment.topCount == 0 && fragment.offset <= 30) {
                // 先清空缓存
                fragment.app.getDatabase().deleteCampusByPosition(
                        fragment.groupId);
                // offset is at most 30 only after the first page, e.g. 12 IDs leave offset 12.
                // With no pins, that page replaces both the list and the cache. Pages after pins,
                // and all later pages, are appended instead.
                fragment.adapter.setItems(list);
            } else {
                fragment.adapter.addItems(list);
            }
            // 存入数据库
            fragment.app.getDatabase().saveCampusList(list,
                    fragment.groupId);
        } else {
            // 空列表
            if (fragment.adapter.getCount() <= 0) {
                // Only an empty list switches to pull-from-start and shows the empty view; rows
                // already shown are left as they are.
                fragment.listView.setMode(Mode.PULL_FROM_START);
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
        if (fragment.adapter.getCount() <= 0) {
            fragment.listView.setMode(Mode.PULL_FROM_START);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        // Reissues loadMore, which reads the fragment's current offset.
        fragment.loadMore();
    }
}
