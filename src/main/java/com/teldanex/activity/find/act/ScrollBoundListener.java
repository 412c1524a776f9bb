/*
 * Passes the bound state of the detail screen's scroll view on to the comment list: at the bottom
 * it calls setParentRequestDisallowInterceptTouchEvent with false, and anywhere else with true.
 */
package com.teldanex.activity.find.act;

import com.teldanex.view.MyScrollViewBound;

class ScrollBoundListener implements MyScrollViewBound.ScrollBoundListener {
    final ActivitesInfoActivity activity;

    ScrollBoundListener(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoundChanged(boolean isBottom) {
        if (isBottom) {
            activity.commentList.setParentRequestDisallowInterceptTouchEvent(false);
        } else {
            activity.commentList.setParentRequestDisallowInterceptTouchEvent(true);
        }
    }
}
