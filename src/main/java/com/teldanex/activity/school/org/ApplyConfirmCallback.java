/*
 * Runs when the confirm dialog reports back. A status of 1 sends updateApplyStatus with type 3 and
 * agree 2 for the stored applicant. The dialog is dismissed whatever the status.
 */
package com.teldanex.activity.school.org;

import com.teldanex.bean.ApplyBean;
import com.teldanex.net.Callback;

class ApplyConfirmCallback extends Callback<Integer> {
    final ApplyListFragment2 fragment;
    /**
     * The applicant is fixed when the dialog is shown, because the dialog itself is reused across
     * rows.
     */
    private final ApplyBean bean;

    ApplyConfirmCallback(ApplyListFragment2 applyListFragment2, ApplyBean applyBean) {
        this.fragment = applyListFragment2;
        this.bean = applyBean;
    }

    @Override
    public void onResult(boolean error, Integer status) {
        if (status.intValue() == 1) {
            fragment.updateApplyStatus(bean.getUserId() + "", 3, 2);
        }
        fragment.confirmDialog.dismiss();
    }
}
