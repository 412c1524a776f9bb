/*
 * Approves one applicant by sending their uid to applyBatch with codes 2 and 1, the same pair that
 * ApproveCallback uses for non-zero action types.
 */
package com.teldanex.activity.school.org;

import android.view.View;

/**
 * Pass的点击监听函数
 */
class PassClickListener2 implements View.OnClickListener {
    final ApplyListAdapter2 owner;
    private final String uid;

    PassClickListener2(ApplyListAdapter2 _owner, String str) {
        owner = _owner;
        this.uid = str;
    }

    @Override
    public void onClick(View v) {
        //批量审核或者单个审批

        owner.owner.applyBatch(uid, 2, 1);
    }


}
