/*
 * Opens a user profile when a tagged view is clicked; the view's tag must hold an Integer, which
 * is passed on as the id.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.utils.ProfileNavigator;

class TagClickListener implements View.OnClickListener {
    final ActivitesInfoActivity activity;

    TagClickListener(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProfileNavigator.openUserProfile(activity.application, activity.context, (Integer) v.getTag());
    }
}
