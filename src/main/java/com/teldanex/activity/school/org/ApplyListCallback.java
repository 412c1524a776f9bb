/*
 * Fills the apply-manager activity's list from one page of server results. Rows from "data.list"
 * are appended to applyList, and on a refresh the "sum" total seeds checkedMap with one false
 * entry per index. A short page turns off pull-up paging and an empty page sets noMore. The empty
 * view is shown only when the adapter ends up with no rows.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请列表的回调函数
 */
class ApplyListCallback extends Callback<JSONObject> {
    final OrgApplyManagerActivity owner;

    ApplyListCallback(OrgApplyManagerActivity _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, JSONObject obj) {
        // On error the spinner stops and a failed pull-up gives back its page; the list and the
        // empty view stay as they were.
        if (hasError) {
            owner.listView.onRefreshComplete();
            if (!owner.isRefreshing) {
                owner.page--;
            }
        } else {
            JSONObject jd = obj.optJSONObject("data");
            if (jd != null) {
                JSONArray list = jd.optJSONArray("list");
                if (list != null && list.length() > 0) {
                    // Rows arrived, so the header action button is enabled.
                    owner.rightView.setEnabled(true);
                    for (int i = 0; i < list.length(); i++) {
                        owner.applyList.put(list.optJSONObject(i));
                    }
                    if (owner.isRefreshing) {
                        // A sum of 23 sets keys 0 to 22 to false, which also covers rows not
                        // loaded yet.
                        owner.totalCount = jd.optJSONObject("sum").optInt("sum");
                        for (int i = 0; i < owner.totalCount; i++) {
                            owner.checkedMap.put(i, false);
                        }
                    }
                    if (list.length() < 10) {
                        //如果返回的数据少于10，那就不需要翻页了
                        owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                    }
                    owner.emptyView.setVisibility(View.GONE);
                } else {
                    // An empty page leaves the rows and the refresh mode untouched and only
                    // records that nothing further is available.
                    owner.noMore = true;
                }
            }
            if (owner.adapter.getCount() < 1) {
                //显示默认提醒控件
                owner.emptyView.setVisibility(View.VISIBLE);
                // Clears the title's compound drawables when nothing is listed.
                owner.titleView.setCompoundDrawables(null, null, null, null);
            }
            // Notifying once after all changes lets a single redraw show the appended rows.
            owner.adapter.notifyDataSetChanged();
            owner.listView.onRefreshComplete();
        }
    }


}
