/*
 * Switches nested scrolling between the outer view and the comment list. At the bottom bound the
 * list is detached from the scroll view; otherwise it is reattached.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.view.MyScrollViewBound;

class LostInfoScrollListener implements MyScrollViewBound.ScrollBoundListener {
    final LostInfoActivity activity;

    LostInfoScrollListener(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoundChanged(boolean isToBottom) {
        if (isToBottom) {
            this.activity.commentList.setParentScrollView(null);
        } else {
            this.activity.commentList.setParentScrollView(this.activity.scrollView);
        }
    }
}
