/*
 * Applies the club detail reply to OrgDetailActivity3. It caches the data object under orgInfo,
 * fills the header texts and images, and uses the returned role and visible values to decide which
 * controls show. On the first successful reply it also builds the three tab fragments and attaches
 * the pager and tab strip; firstLoad keeps later reloads from doing this again. Each successful
 * reply ends by broadcasting action_rebind, which OrgInfoFragment registers for. Nothing changes
 * on error.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.net.Callback;
import com.teldanex.view.ScrollChecker;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class OrgInfoLoadCallback extends Callback<JSONObject> {
    final OrgDetailActivity3 activity;

    OrgInfoLoadCallback(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        if (!error) {
            activity.clubInfo = res.optJSONObject("data");
            activity.appSession.putString("orgInfo", activity.clubInfo.toString());
            int type = activity.clubInfo.optInt("category");
            // %S upper-cases its argument, which leaves the Chinese prefix unchanged. Category 1
            // gives the club ID label; any other value gives the organisation label.
            activity.orgIdText.setText(String.format("%S%s", type == 1 ? "社团ID:" : "组织ID:", activity.clubInfo.optString("number")));
            // %S upper-cases the club name, so a name of abc shows as ABC after the school name
            // and dash.
            activity.orgNameText.setText(String.format("%s%s%S", activity.getResources().getString(AppResources.StringRes.school_name), "-", activity.clubInfo.optString("name")));
            ImageLoader.getInstance().displayImage(activity.clubInfo.optString("headPic"), activity.orgHead);
            ImageLoader.getInstance().displayImage(activity.clubInfo.optString("image"), activity.orgPhoto);
            activity.level = activity.clubInfo.optInt("role");
            activity.visible = activity.clubInfo.optInt("visible");
            // The applicant link shows only for roles other than 3 and 0 on a visible club, with
            // the pending count in parentheses, e.g. 申请人管理(4).
            if (activity.level == 3 || activity.level == 0 || activity.visible != 1) {
                activity.managerText.setVisibility(View.INVISIBLE);
            } else {
                activity.managerText.setVisibility(View.VISIBLE);
                activity.managerText.setText(String.format("%s%s%d%s", "申请人管理", "(", activity.clubInfo.optInt("pending"), ")"));
            }
            // Role 0 on a visible club gets a join button labelled by isjoined: 1 shows 已申请, 0
            // shows 申请加入, and any other value hides it. The head image is also made non-tappable.
            if (activity.level == 0 && activity.visible == 1) {
                activity.rightText.setVisibility(View.VISIBLE);
                if (activity.clubInfo.optInt("isjoined") == 1) {

                    activity.rightText.setText(String.format("%s", "已申请"));
                } else if (activity.clubInfo.optInt("isjoined") == 0) {
                    activity.rightText.setText(String.format("%s", "申请加入"));
                } else {

                    activity.rightText.setVisibility(View.INVISIBLE);
                }
                activity.headEditView.setVisibility(View.INVISIBLE);
                activity.orgHead.setEnabled(false);
            } else if (activity.level == 3 || activity.level == 0) {
                activity.rightText.setVisibility(View.INVISIBLE);
                activity.headEditView.setVisibility(View.INVISIBLE);
            } else {
                // All remaining roles can change photos, and head clicks go to the activity's own
                // click handler.
                activity.rightText.setVisibility(View.VISIBLE);
                activity.rightText.setText(String.format("%s", "更换照片"));
                activity.headEditView.setVisibility(View.VISIBLE);
                activity.orgHead.setOnClickListener(activity);
            }
            // Only role -1 shows orgEditView.
            if (activity.level != -1) {

                activity.orgEditView.setVisibility(View.GONE);
            } else {
                activity.orgEditView.setVisibility(View.VISIBLE);
            }
            // firstLoad makes tab creation one-time; without it, every reload would append three
            // more fragments to tabFragments.
            if (activity.firstLoad) {
                // tab 页面
                activity.tabFragments.add(ElegantListFragment.newInstance(activity.clubId, activity.level));
                activity.tabFragments.add(OrgActivitiesFragment.newInstance(activity.clubId, activity.level));
                // The tabs receive the role from this reply, so they keep that first role even if
                // a later reload returns a different one.
                activity.tabFragments.add(OrgInfoFragment.newInstance(activity.clubId, activity.level));

                activity.viewPager.setAdapter(activity.pagerAdapter);
                activity.tabStrip.setViewPager(activity.viewPager, activity.titles);
                // The first tab is the initial scroll target, and OrgPageChangeListener moves it
                // on later page changes. The cast requires every tab fragment to implement
                // ScrollableContainer.
                activity.scrollLayout.setCurrentScrollableContainer((ScrollChecker.ScrollableContainer) activity.tabFragments.get(0));
                activity.firstLoad = false;
            }
            if (activity.visible == 1) {
                activity.orgCodeView.setVisibility(View.VISIBLE);
            } else {
                activity.orgCodeView.setVisibility(View.GONE);
            }
            activity.sendBroadcast(new Intent("action_rebind"));
        }
    }
}
