/*
 * Keeps the toolbar of OrgApplyManagerActivity2 in step with the selected ViewPager page. Page 0
 * is filter mode with an icon-only right button; other pages are edit pages whose right button and
 * cancel view mirror the ApplyListFragment at that position. Scroll events are ignored.
 */
package com.teldanex.activity.school.org;

import android.support.v4.view.ViewPager;
import android.view.View;

final class OrgApplyPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrgApplyManagerActivity2 activity;

    OrgApplyPageChangeListener(OrgApplyManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.filterMode = true;
            // The text is cleared so only the filter icon shows.
            activity.rightView.setText("");
            activity.rightView.setEnabled(true);
            activity.rightView.setCompoundDrawablesWithIntrinsicBounds(activity.filterIcon, null, null, null);
            activity.cancelView.setVisibility(View.INVISIBLE);
        } else {
            activity.filterMode = false;
            activity.rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // On edit pages the right button is enabled only while filtered is true, as last set
            // by OrgApplyEnableReceiver.
            if (activity.filtered) {
                activity.rightView.setEnabled(true);
            } else {
                activity.rightView.setEnabled(false);
            }
            ApplyListFragment fragment = (ApplyListFragment) activity.fragments.get(position);
            // If the list holds null at this position, the label and cancel view keep their
            // previous state.
            if (fragment != null) {
                if (fragment.isEditMode()) {
                    activity.cancelView.setVisibility(View.VISIBLE);
                    activity.rightView.setText(fragment.getEditLabel());
                } else {
                    activity.cancelView.setVisibility(View.INVISIBLE);
                    activity.rightView.setText("编辑");
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
