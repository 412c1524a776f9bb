/*
 * Fills OrgDetailActivity from the organisation details returned by the server: it caches the data
 * JSON in appSession, sets header texts and images, and derives control visibility from the role
 * kept in level and the visible flag. The first successful load creates the three page fragments
 * and binds the pager and tab strip; each success ends with an action_rebind broadcast.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.net.Callback;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

final class OrgDetailInfoCallback extends Callback<JSONObject> {
    final OrgDetailActivity activity;

    OrgDetailInfoCallback(OrgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject response) {
        // On error the screen keeps its previous state.
        if (!error) {
            activity.orgInfo = response.optJSONObject("data");
            activity.appSession.putString("orgInfo", activity.orgInfo.toString());
            int category = activity.orgInfo.optInt("category");
            activity.photoPath = activity.orgInfo.optString("image");
            // category 1 selects the club ID prefix, anything else the organisation prefix; %S
            // prints that prefix in upper case.
            activity.orgIdText.setText(String.format("%S%s", category == 1 ? "社团ID:" : "组织ID:", activity.orgInfo.optString("number")));
            // Here %S upper-cases the organisation name, which follows the school name and a dash.
            activity.orgNameText.setText(String.format("%s%s%S", activity.getResources().getString(AppResources.StringRes.school_name), "-", activity.orgInfo.optString("name")));
            ImageLoader.getInstance().displayImage(activity.orgInfo.optString("headPic"), activity.orgHead);
            ImageLoader.getInstance().displayImage(activity.orgInfo.optString("image"), activity.orgPhoto);
            activity.level = activity.orgInfo.optInt("role");
            // The manager label with the pending count shows only for roles other than 0 and 3
            // when visible is 1; for example role 2 with pending 0 shows (0) after the label.
            if (activity.level != 3 && activity.level != 0 && activity.visible == 1) {
                activity.managerText.setVisibility(View.VISIBLE);
                activity.managerText.setText(String.format("%s%s%d%s", "申请人管理", "(", activity.orgInfo.optInt("pending"), ")"));
            } else {
                activity.managerText.setVisibility(View.INVISIBLE);
            }
            // For role 0 with visible 1, isjoined 1 shows the applied label and every other value
            // the join label; the head image is disabled.
            if ((activity.level == 0) && activity.visible == 1) {
                activity.rightText.setVisibility(View.VISIBLE);
                if (activity.orgInfo.optInt("isjoined") == 1) {
                    activity.rightText.setText(String.format("%s", "已申请"));
                } else {
                    activity.rightText.setText(String.format("%s", "申请加入"));
                }
                activity.headEditImage.setVisibility(View.INVISIBLE);
                activity.orgHead.setEnabled(false);
            } else if (activity.level == 3) {
                activity.rightText.setVisibility(View.INVISIBLE);
                activity.headEditImage.setVisibility(View.INVISIBLE);
            } else {
                activity.rightText.setVisibility(View.VISIBLE);
                activity.rightText.setText(String.format("%s", "更换照片"));
                activity.headEditImage.setVisibility(View.VISIBLE);
                activity.orgHead.setOnClickListener(activity);
            }
            if (activity.level != -1) {
                activity.editText.setVisibility(View.GONE);
            } else {
                activity.editText.setVisibility(View.VISIBLE);
            }
            // Fragments are created once, with the level from the first response; later loads
            // update only the header and controls.
            if (activity.firstLoad) {
                activity.fragments.add(ElegantListFragment.newInstance(activity.clubId, activity.level));
                activity.fragments.add(OrgActivitiesFragment.newInstance(activity.clubId, activity.level));
                activity.fragments.add(OrgInfoFragment.newInstance(activity.clubId, activity.level));
                activity.viewPager.setAdapter(activity.pagerAdapter);
                activity.tabStrip.setViewPager(activity.viewPager, activity.tabTitles);
                activity.firstLoad = false;
            }
            if (activity.visible == 1) {
                activity.orgCodeImage.setVisibility(View.VISIBLE);
            } else {
                activity.orgCodeImage.setVisibility(View.GONE);
            }
            activity.sendBroadcast(new Intent("action_rebind"));
        }
    }
}
