/*
 * Sizes BazaarInfoActivity's comment list once after each load, on the first scroll event after
 * the loaded flag is set.
 */
package com.teldanex.activity.find.bazaar;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class InfoScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    final BazaarInfoActivity activity;
    private final View view;

    InfoScrollChangedListener(BazaarInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
        if (activity.loaded) {
            // Cleared first so that later scroll events skip the resize.
            activity.loaded = false;
            // The list fills the scroll view's height minus the comment count text, for example
            // 1200 - 100 = 1100 pixels.
            int height = activity.scrollView.getHeight() - activity.commentCountText.getHeight();
            LinearLayout.LayoutParams commentParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height);
            activity.commentList.setLayoutParams(commentParams);
            // The held view's height becomes the scroll view's bound height.
            activity.scrollView.setBoundHeight(view.getHeight());
        }
    }
}
