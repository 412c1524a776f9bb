/*
 * A click handler that closes CampusInfoActivity's dialog and then sends the post-deletion request
 * through requestDelete.
 */
package com.teldanex.activity.campus;

import android.view.View;

class CampusInfoReplyClickListener implements View.OnClickListener {

    final CampusInfoActivity activity;

    CampusInfoReplyClickListener(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
        activity.requestDelete();
    }
}
