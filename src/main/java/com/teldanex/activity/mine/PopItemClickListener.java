/*
 * Handles a tap in the popup built by UserInfoActivity.togglePopupMenu; that menu holds a single
 * item, so any index triggers toggleBlackUser.
 */
package com.teldanex.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class PopItemClickListener implements AdapterView.OnItemClickListener {

    final UserInfoActivity activity;

    PopItemClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        activity.toggleBlackUser();
    }
}
