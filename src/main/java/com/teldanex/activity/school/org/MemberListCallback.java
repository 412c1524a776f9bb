/*
 * Loads one page of student applications into ApplyListFragment, tracking firstPage, pageNumber
 * and studentList. On the first page, the "sum" total seeds checkedMap with false flags. After
 * each success it shows or hides the empty view. It also broadcasts "action_enablel" with an
 * enable flag that is true only when the adapter has rows.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学生申请列表数据回调函数
 */
class MemberListCallback extends Callback<JSONObject> {
    final ApplyListFragment owner;

    MemberListCallback(ApplyListFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, JSONObject obj) {
        if (hasError) {
            owner.listView.onRefreshComplete();
            // Pages after the first roll back their increment so the same page is requested again.
            if (!owner.firstPage) {
                owner.pageNumber--;
            }
        } else {
            JSONObject jd = obj.optJSONObject("data");
            if (jd != null) {
                JSONArray list = jd.optJSONArray("list");
                if (list != null && list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        owner.studentList.put(list.optJSONObject(i));
                    }
                    if (owner.firstPage) {
                        // A total of 12 marks indices 0 to 11 as unchecked before any row is
                        // tapped.
                        owner.selectedCount = jd.optJSONObject("sum").optInt("sum");
                        for (int i = 0; i < owner.selectedCount; i++) {
                            owner.checkedMap.put(i, false);
                        }
                    }
                    if (list.length() < 10) {
                        //如果返回的数据少于10，那就不需要翻页了
                        owner.listView.setMode(PullToRefreshBase2.Mode.PULL_FROM_START);
                    }
                } else {
                    // Only sets the flag; the rows and the refresh mode stay as they are.
                    owner.noMoreData = true;
                }
            }
            if (owner.adapter.getCount() < 1) {
                //现实空白页
                owner.emptyView.setVisibility(View.VISIBLE);
                // Receivers of this action are told there is nothing to act on.
                owner.context.sendBroadcast(new Intent("action_enablel").putExtra("enable", false));
            } else {
                owner.emptyView.setVisibility(View.GONE);
                owner.context.sendBroadcast(new Intent("action_enablel").putExtra("enable", true));
            }
            owner.adapter.notifyDataSetChanged();
            // The spinner stops last, after the adapter has been notified.
            owner.listView.onRefreshComplete();
        }
    }


}
