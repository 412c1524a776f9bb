/*
 * Bridges the adapter's option callback to the fragment's private dialog, passing hasError as the
 * isTop flag and code as the activity id.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

/**
 * 点击事件选项回调函数
 */
class OptionDialogCallback extends Callback<Integer> {
    final OrgActivitiesFragment owner;

    OptionDialogCallback(OrgActivitiesFragment _owner) {
        owner = _owner;
    }

    @Override
    public void onResult(boolean hasError, Integer code) {
        OrgActivitiesFragment.openOptionDialog(owner, hasError, code);
    }


}
