/*
 * Wraps an activity's content in a SwipeBackLayout on request, and finishes the activity when that
 * layout reports a swipe back through the listener this class registers on it. The wrapping moves
 * whatever setContentView already put into the content frame, so it only works after the layout is
 * set.
 */
package com.teldanex.view.swipeback;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.teldanex.view.SwipeBackLayout;

/**
 * 右滑返回的基类：把内容放进 SwipeBackLayout，向右滑动时关闭当前页面
 */
public class SwipeBackActivity extends FragmentActivity implements SwipeBackLayout.SwipeBackListener {

    private SwipeBackLayout swipeBackLayout;

    /**
     * 开启/关闭右滑返回（在 setContentView 之后调用）
     */
    public void setSwipeBackEnable(boolean enable) {
        // Wrapping happens only once, and later calls reuse the existing layout. If this runs
        // before setContentView, the content frame has no children yet, so the layout would wrap
        // nothing.
        if (enable && swipeBackLayout == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            swipeBackLayout = new SwipeBackLayout(this);
            // Always takes index 0, since each removal shifts the rest down. The child is detached
            // before addView because a view that still has a parent cannot be added elsewhere.
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                swipeBackLayout.addView(child);
            }
            content.addView(swipeBackLayout);
        }
        // Disabling only drops the listener. The layout stays in the hierarchy, so enabling again
        // needs no rewrap.
        if (swipeBackLayout != null) {
            swipeBackLayout.setSwipeBackLinstener(enable ? this : null);
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void onSwipeBack() {
        finish();
    }
}
