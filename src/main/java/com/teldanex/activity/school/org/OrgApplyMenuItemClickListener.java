/*
 * Routes taps in the filter popup of OrgApplyManagerActivity2: the tapped row's PopBean position
 * picks the action, 0 loading the club labels and 1 broadcasting action_filter_all.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;
import com.teldanex.net.ClubApi;

final class OrgApplyMenuItemClickListener implements AdapterView.OnItemClickListener {

    final OrgApplyManagerActivity2 activity;

    OrgApplyMenuItemClickListener(OrgApplyManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch uses the PopBean's own position rather than the row index, so each action
        // follows its bean even if rows are reordered; values other than 0 and 1 do nothing.
        switch (((PopBean) activity.filterPopup.getItems().get(position)).getPosition()) {
            case 0:
                // The club's labels are fetched first; LabelActivity's result returns through
                // onActivityResult with request code 10001.
                ClubApi.getClubLabels(activity.context, activity.clubId, new LabelLoadCallback(activity, activity.clubId, 10001));
                break;
            case 1:
                activity.sendBroadcast(new Intent("action_filter_all"));
                break;
        }
    }
}
