/*
 * Handles taps on the detail screen's owner menu, and acts only when the network check passes.
 * Position 0 opens LostReleaseActivity in edit mode with the current record, choosing the edit
 * type from the record's type string. The other two rows go through callMarkAsReturned.
 */
package com.teldanex.activity.find.lost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.utils.AppNavigator;

class LostInfoMenuClickListener implements AdapterView.OnItemClickListener {
    final LostInfoActivity activity;

    LostInfoMenuClickListener(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.checkNetwork()) {
            // Menu rows by position: 0 edits the post, and 1 and 2 pass "offline" and "sold" to
            // callMarkAsReturned.
            switch (position) {
                case 0:
                    // A type that is exactly "lost" opens the lost edit form, and any other value
                    // opens the found edit form.
                    if (this.activity.lostInfo.getType().equals("lost")) {
                        // The record is sent as the "list" extra, which
                        // LostReleaseActivity.initData casts back to LostFundDTOList and passes to
                        // fillForm.
                        AppNavigator.getInstance().launchIntent(this.activity.application, this.activity.context, 10000, new Intent(this.activity.context, LostReleaseActivity.class)
                                .putExtra("list", this.activity.lostInfo)
                                .putExtra("type", LostReleaseActivity.TYPE_EDIT_LOST));
                    } else {
                        AppNavigator.getInstance().launchIntent(this.activity.application, this.activity.context, 10000, new Intent(this.activity.context, LostReleaseActivity.class)
                                .putExtra("list", this.activity.lostInfo)
                                .putExtra("type", LostReleaseActivity.TYPE_EDIT_FOUND));
                    }
                    break;
                // A position above 2 matches no case, so the tap does nothing.
                case 1:
                    LostInfoActivity.callMarkAsReturned(this.activity, "offline");
                    break;
                case 2:
                    LostInfoActivity.callMarkAsReturned(this.activity, "sold");
                    break;
            }
        }
    }
}
