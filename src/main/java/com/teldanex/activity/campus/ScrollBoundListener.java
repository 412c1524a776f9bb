/*
 * Listens for bound changes of the detail screen's scroll view. The comment list gets the
 * activity's outer scrollView as its parent scroll view while the bound is not at the bottom, and
 * null once it is.
 */
package com.teldanex.activity.campus;

import com.teldanex.view.MyScrollViewBound;

class ScrollBoundListener implements MyScrollViewBound.ScrollBoundListener {
    final CampusInfoActivity activity;

    ScrollBoundListener(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoundChanged(boolean isInBottom) {
        activity.commentsList.setParentScrollView(isInBottom ? null : activity.scrollView);
    }
}
