/*
 * Sizes the comment list once, on the first scroll change after the detail has loaded, and hands
 * the parent view's height to the bound scroll view.
 */
package com.teldanex.activity.find.lost;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class LostInfoScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private final View parentView;
    final LostInfoActivity activity;

    LostInfoScrollChangedListener(LostInfoActivity activity, View view) {
        this.activity = activity;
        this.parentView = view;
    }

    @Override
    public void onScrollChanged() {
        if (this.activity.detailLoaded) {
            // The flag is cleared first, so this is a one-shot adjustment and later scroll events
            // skip it.
            this.activity.detailLoaded = false;
            //重置listView高度
            int listViewHeight = this.activity.scrollView.getHeight() - this.activity.commentNumberView.getHeight();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listViewHeight);
            this.activity.commentList.setLayoutParams(params);
            this.activity.scrollView.setBoundHeight(this.parentView.getHeight());
        }
    }
}
