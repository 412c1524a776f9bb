/*
 * Completes a refusal after the confirm dialog returns.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

/**
 * 拒绝确定请求后的回调函数
 */
class RefuseConfirmCallback extends Callback<Integer> {
    final RefuseClickListener2 owner;
    private final String uid;

    RefuseConfirmCallback(RefuseClickListener2 _owner, String str) {
        owner = _owner;
        this.uid = str;
    }

    @Override
    public void onResult(boolean hasError, Integer obj) {
        if (!hasError) {
            // A result of 1 sends the uid to applyBatch with codes 3 and 3. The dialog closes on
            // any non-error result and stays open on an error.
            if (1 == obj) {
                //单个审批或批量审批
                owner.owner.owner.applyBatch(uid, 3, 3);
            }
            //隐藏弹出框
            owner.owner.owner.dialog.dismiss();
        }
    }


}
