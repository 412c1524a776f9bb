/*
 * Fills OrganizationActivity2's organization views from "data". "top" always fills orgAdapter. A
 * level of -1 hides the my-organization section. Otherwise a missing or empty "self" array shows
 * the join layout, and a non-empty one shows the mine grid with TeamBean items.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.OrgBean;
import com.teldanex.bean.TeamBean;
import com.teldanex.net.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

class OrgInfoCallback extends Callback<JSONObject> {
    final OrganizationActivity2 activity;

    OrgInfoCallback(OrganizationActivity2 organizationActivity2) {
        this.activity = organizationActivity2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (!error) {
            activity.orgAdapter.setItems(JSON.parseArray(result.optJSONObject("data").optJSONArray("top").toString(), OrgBean.class));
            // With level -1 the method returns here, before "self" is read.
            if (activity.level == -1) {
                activity.myOrgLayout.setVisibility(View.GONE);
                return;
            }
            activity.myOrgLayout.setVisibility(View.VISIBLE);
            JSONArray selfArray = result.optJSONObject("data").optJSONArray("self");
            if (selfArray == null || selfArray.length() <= 0) {
                activity.mineOrgGrid.setVisibility(View.GONE);
                activity.joinOrgLayout.setVisibility(View.VISIBLE);
                return;
            }
            activity.mineOrgGrid.setVisibility(View.VISIBLE);
            activity.joinOrgLayout.setVisibility(View.GONE);
            activity.mineOrgAdapter.setItems(JSON.parseArray(selfArray.toString(), TeamBean.class));
        }
    }
}
