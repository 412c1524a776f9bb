/*
 * Handles the per-row action from ApplyListAdapter. True shows the reusable confirm dialog for
 * that applicant. False calls updateApplyStatus with type 1 and agree 0 at once, with no
 * confirmation.
 */
package com.teldanex.activity.school.org;

import com.teldanex.bean.ApplyBean;
import com.teldanex.net.Callback;

class ApplyActionCallback extends Callback<ApplyBean> {
    final ApplyListFragment2 fragment;

    ApplyActionCallback(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onResult(boolean agree, ApplyBean apply) {
        if (agree) {
            fragment.showConfirmDialog("是否拒绝该同学的申请?", apply);
        } else {
            fragment.updateApplyStatus(apply.getUserId() + "", 1, 0);
        }
    }
}
