/*
 * Sizes the comment list once, on the first scroll change that finds the loaded flag set.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    final ActivitesInfoActivity activity;
    private final View boundView;

    ScrollChangedListener(ActivitesInfoActivity activity, View boundView) {
        this.activity = activity;
        this.boundView = boundView;
    }

    @Override
    public void onScrollChanged() {
        if (activity.loaded) {
            // The flag is cleared first so later scroll events skip the resize. The list height
            // becomes the scroll view's height minus the height of commentNums, e.g. 1200 - 80 =
            // 1120 px, and the scroll view's bound height is taken from boundView.
            activity.loaded = false;
            int commentListHeight = activity.scrollView.getHeight()
                    - activity.commentNums.getHeight();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, commentListHeight);
            activity.commentList.setLayoutParams(params);
            activity.scrollView.setBoundHeight(boundView.getHeight());
        }
    }
}
