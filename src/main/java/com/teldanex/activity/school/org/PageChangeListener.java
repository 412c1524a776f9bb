package com.teldanex.activity.school.org;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

/**
 * Tab changes of OrgDetailActivity2: the header panel may be dragged only while the selected
 * tab's list is at its top, the same switch the EventBus Boolean feeds.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final OrgDetailActivity2 activity;

    PageChangeListener(OrgDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Index 0 is ElegantListFragment, 1 OrgActivitiesFragment, 2 OrgInfoFragment.
        Fragment fragment = activity.fragments.get(position);
        if (fragment instanceof ElegantListFragment) {
            activity.onEvent(((ElegantListFragment) fragment).isListAtTop());
        } else if (fragment instanceof OrgActivitiesFragment) {
            activity.onEvent(((OrgActivitiesFragment) fragment).isListAtTop());
        } else if (fragment instanceof OrgInfoFragment) {
            activity.onEvent(((OrgInfoFragment) fragment).isAtTop());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
