/*
 * Builds OrganizationActivity2's banner URL list from the "data" object and restarts the rotation.
 * On the first page the old list is cleared and the timer stopped before new entries are added, so
 * a reload neither duplicates banners nor starts a second timer. Rotation starts only with two or
 * more banners; with fewer, the indicator is hidden.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class OrgBannerCallback extends Callback<JSONObject> {
    final OrganizationActivity2 activity;

    OrgBannerCallback(OrganizationActivity2 organizationActivity2) {
        this.activity = organizationActivity2;
    }

    @Override
    public void onResult(boolean error, JSONObject result) {
        if (!error) {
            JSONObject dataObject = result.optJSONObject("data");
            if (activity.firstPage) {
                activity.historyList.clear();
                activity.stopBannerTimer();
            }
            // the keys are numbered "banner1", "banner2", ...
            for (int i = 1; i <= dataObject.length(); i++) {
                activity.historyList.add(dataObject.optString("banner" + i));
            }
            activity.bannerAdapter.setUrls(activity.historyList);
            if (activity.historyList.size() > 1) {
                activity.startBannerTimer();
            } else {
                activity.bannerIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
