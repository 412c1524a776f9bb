/*
 * Keeps the scrollable header layout pointed at the visible tab, so its scroll checks use that
 * tab's content.
 */
package com.teldanex.activity.school.org;

import android.support.v4.view.ViewPager;

import com.teldanex.view.ScrollChecker;

class OrgPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrgDetailActivity3 activity;

    OrgPageChangeListener(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The cast needs every fragment in tabFragments to implement ScrollableContainer; position
        // indexes the same list the pager adapter uses.
        activity.scrollLayout.setCurrentScrollableContainer((ScrollChecker.ScrollableContainer) activity.tabFragments.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
