/*
 * Fades in the header background and the status bar filler as the layout scrolls.
 */
package com.teldanex.activity.school.org;

import com.teldanex.view.ScrollableLayout;

class OrgScrollListener implements ScrollableLayout.OnScrollListener {
    final OrgDetailActivity3 activity;

    OrgScrollListener(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        // Float division gives a linear alpha: currentY 150 of maxY 300 gives 0.5, and a full
        // scroll gives 1.
        float ratio = 1.0f * currentY / maxY;
        activity.bgView.setAlpha(ratio);
        activity.statusBarFix.setAlpha(ratio);
    }
}
