/*
 * A click handler whose only effect is to close CampusInfoActivity's open dialog; it starts no
 * reload.
 */
package com.teldanex.activity.campus;

import android.view.View;

class CampusInfoRefreshClickListener implements View.OnClickListener {

    final CampusInfoActivity activity;

    CampusInfoRefreshClickListener(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
