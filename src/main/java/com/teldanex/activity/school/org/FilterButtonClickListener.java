/*
 * Opens or closes ApplyListFragment2's filter popup on click, but only once ApplyCountCallback has
 * reported at least one applicant. With a count of 0 a toast is shown instead.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class FilterButtonClickListener implements View.OnClickListener {
    final ApplyListFragment2 fragment;

    FilterButtonClickListener(ApplyListFragment2 applyListFragment2) {
        this.fragment = applyListFragment2;
    }

    @Override
    public void onClick(View v) {
        if (fragment.applyCount < 1) {
            fragment.showToast("没有更多了哦!");
        } else {
            fragment.showFilterPopup();
        }
    }
}
