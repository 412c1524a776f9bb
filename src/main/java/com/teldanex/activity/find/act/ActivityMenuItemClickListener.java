/*
 * Menu click handler for the activity detail screen: the first entry opens ActivitesAddActivity
 * with the current activity, and other positions are ignored.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.utils.AppNavigator;

class ActivityMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitesInfoActivity activity;

    ActivityMenuItemClickListener(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // The intent carries type 2 and the current bean under the key "ab", and it is
                // launched through AppNavigator together with the value 10000.
                AppNavigator.getInstance().launchIntent(
                        activity.application,
                        activity,
                        10000,
                        new Intent(activity.context, ActivitesAddActivity.class)
                                .putExtra("type", 2)
                                .putExtra("ab", activity.activity));
                break;
            default:
                break;
        }
    }
}
