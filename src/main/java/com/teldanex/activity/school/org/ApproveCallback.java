/*
 * Runs after the audit confirm dialog on ApplyListFragment returns a result.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

/**
 * 审核请求的回调
 */
class ApproveCallback extends Callback<Integer> {
    final ApplyListFragment owner;
    private final int actionType;
    private final String itemId;

    ApproveCallback(ApplyListFragment _owner, int actionType, String itemId) {
        owner = _owner;
        this.actionType = actionType;
        this.itemId = itemId;
    }

    @Override
    public void onResult(boolean hasError, Integer obj) {
        if (!hasError) {
            // Only a result of 1 counts as confirmed; any other value just closes the dialog, and
            // an error leaves it open.
            if (1 == obj) {
                //单个审批或批量审批
                if (actionType == 0) {
                    // actionType 0 submits with codes 3 and 3, and any other value with 2 and 1,
                    // the same pairs the refuse and pass listeners below send to applyBatch.
                    owner.submitAudit(itemId, 3, 3);
                } else {
                    owner.submitAudit(itemId, 2, 1);
                }
            }
            //隐藏弹出框
            owner.dialog.dismiss();
        }
    }


}
