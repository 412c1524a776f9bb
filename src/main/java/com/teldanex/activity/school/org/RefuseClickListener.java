/*
 * Asks through the fragment's shared confirm dialog whether to refuse this row's applicant,
 * passing status 0 and the captured userId.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class RefuseClickListener implements View.OnClickListener {
    ApplyListAdapter adapter;
    private final String userId;

    RefuseClickListener(ApplyListAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId =userId;
    }

    @Override
    public void onClick(View v) {
        this.adapter.owner.showConfirmDialog("是否拒绝该同学?",userId, 0);
    }
}
