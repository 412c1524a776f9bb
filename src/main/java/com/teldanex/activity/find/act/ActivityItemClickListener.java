/*
 * Opens ActivityDetail for a tapped row of MineFragment's list, passing a page address plus the
 * row's activityId and userId as extras.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {
    final MineFragment fragment;

    ActivityItemClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject object = (JSONObject) parent.getItemAtPosition(position);
        // A row whose item is null is ignored.
        if (object != null) {
            // activities with a vote open the vote detail page
            if (object.optString("voteName") == null || object.optString("voteName").equals("")) {
                // optString returns an empty string for a missing key, so a row without voteName
                // takes this branch and gets the activity-detail page. The return keeps the vote
                // page from also opening.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), ActivityDetail.class).putExtra("url", "http://app.example:83/activity/activedetail.html").putExtra("activityId", object.optInt("activityId")).putExtra("userId", object.optInt("userId")));
                return;
            }
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), ActivityDetail.class).putExtra("url", "http://app.example:83/activity/acdevote.html").putExtra("activityId", object.optInt("activityId")).putExtra("userId", object.optInt("userId")));
        }
    }
}
