/*
 * Sizes CampusInfoActivity's comment list once the activity's loaded flag is set. It runs on the
 * first scroll change or global layout after that. Clearing the flag on the first run means each
 * time loaded is set gives exactly one resize, however many scroll or layout events follow.
 */
package com.teldanex.activity.campus;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.teldanex.R;

class CampusInfoScrollListener implements ViewTreeObserver.OnScrollChangedListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    final CampusInfoActivity activity;
    private final View view;

    CampusInfoScrollListener(CampusInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * A layout after the post is bound sizes the list too, since a post shorter than the screen
     * never scrolls.
     */
    @Override
    public void onGlobalLayout() {
        onScrollChanged();
    }

    @Override
    public void onScrollChanged() {
        if (activity.loaded) {
            activity.loaded = false;
            View commentLayout = activity.findViewById(R.id.campus_info_comment_layout);
            // The list height is the scroll view's height minus the comment layout. For example,
            // 1600 - 200 gives a 1400 px list, so the comment layout and the list together fill
            // the scroll view's height.
            int height = activity.scrollView.getHeight() - commentLayout.getHeight();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height);
            activity.commentsList.setLayoutParams(params);
            // The scroll bound uses the measured view passed in, minus the same comment layout
            // height.
            activity.scrollView.setBoundHeight(view.getHeight()
                    - commentLayout.getHeight());
        }
    }
}
