/*
 * Handles ApplyListFragment2's broadcasts. The label action stores the "lableId" extra, and the
 * all action clears the filter to null. Every received action, including refresh and cancel, ends
 * in reloadList from page one.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FilterReceiver extends BroadcastReceiver {
    final ApplyListFragment2 fragment;

    FilterReceiver(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ApplyListFragment2.ACTION_FILTER_LABEL.equals(action)) {
            fragment.lableId = intent.getStringExtra("lableId");
        } else if (ApplyListFragment2.ACTION_FILTER_ALL.equals(action)) {
            fragment.lableId = null;
        }
        // Actions other than label and all leave lableId unchanged and only reload.
        fragment.reloadList();
    }
}
