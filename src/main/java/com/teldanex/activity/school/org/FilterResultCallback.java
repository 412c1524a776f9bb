/*
 * Reports a filter request's outcome to the owning listener's activity. A code of 1 approves the
 * user stored under the key. Any successful response closes the dialog, while a failed one leaves
 * it open.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

class FilterResultCallback extends Callback<Integer> {
    private final String filterKey;

    final FilterOptionListener owner;

    FilterResultCallback(FilterOptionListener owner, String key) {
        this.owner = owner;
        filterKey = key;
    }

    @Override
    public void onResult(boolean failed, Integer code) {
        if (!failed) {
            if (1 == code.intValue()) {
                owner.adapter.activity.approveUser(filterKey);
            }
            owner.adapter.activity.dialog.dismiss();
        }
    }
}
