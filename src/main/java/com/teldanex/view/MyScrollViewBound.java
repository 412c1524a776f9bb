/*
 * Watches the vertical scroll position and tells a listener each time the viewport's bottom edge
 * crosses boundHeight, in either direction. Scrolling and setting a new bound both run the same
 * check. The check compares against the last reported state, so the listener hears only
 * transitions, including an initial true if the view is already past the bound.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动到底部边界（内容高度 boundHeight 的底边进入视野）或离开时通知监听器
 */
public class MyScrollViewBound extends ScrollView {

    public interface ScrollBoundListener {
        /** isInBottom: 是否已滚到底部边界 */
        void onBoundChanged(boolean isInBottom);
    }

    private ScrollBoundListener listener;
    private int boundHeight;
    private boolean inBottom = false;

    public MyScrollViewBound(Context context) {
        super(context);
    }

    public MyScrollViewBound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBoundHeight(int boundHeight) {
        this.boundHeight = boundHeight;
        checkBound(getScrollY());
    }

    public void setOnToggleChangeListener(ScrollBoundListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBound(t);
    }

    private void checkBound(int scrollY) {
        if (boundHeight <= 0) {
            return;
        }
        // With height 800 and boundHeight 1500, scrollY 700 gives 1500 >= 1500, which counts as at
        // the bottom; a bound of 0 or less turns the check off entirely.
        boolean bottom = scrollY + getHeight() >= boundHeight;
        if (bottom != inBottom) {
            inBottom = bottom;
            if (listener != null) {
                listener.onBoundChanged(bottom);
            }
        }
    }
}
