/*
 * Reads the second apply request's "data" object. "sum"."sum" becomes the fragment's applyCount
 * and the badge text, and "list" becomes applyList. The filter buttons and the popup both rely on
 * these.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.ApplyBean;
import com.teldanex.net.Callback;

import org.json.JSONObject;

class ApplyCountCallback extends Callback<JSONObject> {
    final ApplyListFragment2 fragment;

    ApplyCountCallback(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (!error) {
            JSONObject objs = result.optJSONObject("data");
            fragment.applyCount = objs.optJSONObject("sum").optInt("sum");
            // Zero or less hides the badge. A count of 4 shows the text "4".
            if (fragment.applyCount > 0) {
                fragment.countText.setVisibility(View.VISIBLE);
                fragment.countText.setText(String.format("%d", new Object[]{Integer.valueOf(fragment.applyCount)}));
            } else {
                fragment.countText.setVisibility(View.GONE);
            }
            fragment.applyList = JSONArray.parseArray(objs.optJSONArray("list").toString(), ApplyBean.class);
            // The popup is created lazily by showFilterPopup. If it does not exist yet, the list
            // is handed over when it first opens.
            if (fragment.filterPopup != null) {
                fragment.filterPopup.setApplyUsers(fragment.applyList);
            }
        }
    }
}
