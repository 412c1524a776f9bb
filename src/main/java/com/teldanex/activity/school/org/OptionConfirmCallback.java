/*
 * Receives the confirm dialog's result for an activity option.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

/**
 * 删除或置顶确定后回调函数
 */
class OptionConfirmCallback extends Callback<Integer> {
    final OrgActivitiesFragment owner;
    private final boolean isTop;
    private final int activityId;

    OptionConfirmCallback(OrgActivitiesFragment _owner, boolean isTop, int id) {
        owner = _owner;
        this.isTop = isTop;
        this.activityId = id;
    }

    @Override
    public void onResult(boolean hasError, Integer code) {
        // Only code 1 sends the update for the captured activity id and flag; the dialog is
        // dismissed in every case.
        if (1 == code) {
            owner.updateActivityState(isTop, activityId);
        }
        owner.optionDialog.dismiss();
    }


}
