package com.teldanex.activity.campus;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.CampusBean;
import com.teldanex.bean.CampusIdBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

import org.json.JSONObject;

/**
 * Handles the first step of CampusListFragment's reload. The JSON result carries pinned posts
 * under "tops" and the IDs of every other post under "circleKeys". The pinned posts replace the
 * list and the group's cache. The IDs become the fragment's circleIds, and loadMore then fetches
 * the first page of details. A transport failure reruns requestList.
 */
class CampusListLoadCallback extends DefaultResultListener {
    final CampusListFragment fragment;

    CampusListLoadCallback(CampusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isRetryable() {
        return fragment.checkNetwork(false);
    }


    @Override
    public void onNewResult(ResultNew resultNew) {
        try {
            JSONObject json = new JSONObject(resultNew.getObj().toString());
            //获得顶置数据
            String topStr = json.optString("tops");
            // A "tops" string of 10 characters or fewer is treated as no pinned posts, and
            // topCount becomes 0.
            if (!TextUtils.isEmpty(topStr) && topStr.length() > 10) {
                //顶置数据设置
                List<CampusBean> tops = JSON.parseArray(topStr,
                        CampusBean.class);
                // Pinned rows replace everything shown. The group's cached rows are deleted and
                // replaced by just these pins, and later detail pages are appended after them.
                fragment.adapter.setItems(tops);
                fragment.topCount = tops.size();

                //TOP数据缓存
                fragment.app.getDatabase().deleteCampusByPosition(
                        fragment.groupId);
                fragment.app.getDatabase()
                        .saveCampusList(tops, fragment.groupId);
            } else fragment.topCount = 0;


            //获得分页IDS
            String circleStr = json.optString("circleKeys");
            if (!TextUtils.isEmpty(circleStr) && circleStr.length() > 10) {
                // Replaces the list object, so earlier pages are dropped. When "circleKeys" is
                // missing or short, the current list is emptied in place.
                fragment.circleIds = JSON.parseArray(circleStr,
                        CampusIdBean.class);
            } else fragment.circleIds.clear();

            // The null check covers parseArray returning null. With IDs present, loadMore starts
            // at offset 0, which requestList has just reset.
            if (fragment.circleIds != null && fragment.circleIds.size() > 0) {
                fragment.loadMore();
            } else {
                fragment.listView.onRefreshComplete();
                // With neither pins nor IDs the list is cleared. With pins but no IDs, the pins
                // stay and only the spinner stops.
                if (fragment.topCount == 0) {
                    // 清除当前显示
                    fragment.adapter.clearItems();
                }
            }
        } catch (Exception e1) {
            // A parse failure is only printed; no later step of this method runs.
            e1.printStackTrace();
        }
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        fragment.listView.onRefreshComplete();
        fragment.showToast(resultNew.getObj().toString());
    }

    @Override
    public void onFailure() {
        fragment.requestList();
    }
}
