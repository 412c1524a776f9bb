/*
 * Gates posting in ElegantListFragment on the membership status that was captured when the
 * listener was created.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import com.teldanex.utils.ToastHelper;

/**
 * 我要说的点击事件
 */
class ClubJoinClickListener implements View.OnClickListener {
    final ElegantListFragment owner;
    private final int joinStatus;

    ClubJoinClickListener(ElegantListFragment _owner, int status) {
        owner = _owner;
        this.joinStatus = status;
    }

    @Override
    public void onClick(View v) {
        // Status 0 only shows a toast asking the user to apply first; any other value opens
        // ElegantReleaseActivity with the fragment's clubId.
        if (joinStatus == 0) {
            ToastHelper.showToast(owner.context, "你还没有加入我们咯，赶快申请加入我们吧!");
        } else {
            owner.startActivity(new Intent(owner.context, ElegantReleaseActivity.class).putExtra("clubId", owner.clubId));
        }

    }


}
