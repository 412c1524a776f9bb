/*
 * Asks for confirmation before refusing an applicant.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

/**
 * 拒绝按钮的点击事件
 */
class RefuseClickListener2 implements View.OnClickListener {
    final ApplyListAdapter2 owner;
    private final String uid;

    RefuseClickListener2(ApplyListAdapter2 _owner, String str) {
        owner = _owner;
        this.uid = str;
    }

    @Override
    public void onClick(View v) {
        // A new dialog replaces the owner's field on each tap, so RefuseConfirmCallback dismisses
        // this one.
        owner.owner.dialog = new ConfirmDialog(owner.owner);
        owner.owner.dialog.show();
        owner.owner.dialog.setMessage("是否要拒绝该学生的申请?");
        // The callback receives this listener and the uid, and reaches the activity through
        // owner.owner.
        owner.owner.dialog.setCallback(new RefuseConfirmCallback(this, uid));
    }


}
