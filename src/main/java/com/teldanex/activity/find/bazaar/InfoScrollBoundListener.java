/*
 * Links BazaarInfoActivity's comment list to its outer scroll view only while that view is not at
 * its bound; at the bound the link is cleared.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.view.MyScrollViewBound;

class InfoScrollBoundListener implements MyScrollViewBound.ScrollBoundListener {
    final BazaarInfoActivity activity;

    InfoScrollBoundListener(BazaarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoundChanged(boolean bound) {
        if (bound) {
            activity.commentList.setParentScrollView(null);
        } else {
            activity.commentList.setParentScrollView(activity.scrollView);
        }
    }
}
