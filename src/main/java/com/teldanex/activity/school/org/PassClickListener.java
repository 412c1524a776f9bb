/*
 * Opens the fragment's shared confirm dialog for this row's applicant with status 1, which
 * showConfirmDialog hands to ApproveCallback along with the userId.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class PassClickListener implements View.OnClickListener {
    ApplyListAdapter adapter;
    private final String userId;

    PassClickListener(ApplyListAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        this.adapter.owner.showConfirmDialog("确定该同学通过面试考核?", userId, 1);
    }
}
