/*
 * Animates this row's horizontal scroll offset. smoothScrollTo starts a Scroller from the current
 * scrollX. computeScroll, which runs during drawing, applies each step and requests another frame
 * until the Scroller finishes.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 可以平滑横向滚动内容的行布局（列表行左滑露出删除按钮时用）
 */
public class ScrollLinerLayout extends LinearLayout {

    private final Scroller scroller;

    public ScrollLinerLayout(Context context) {
        this(context, null);
    }

    public ScrollLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /** 把内容平滑滚动到横向位置 x */
    public void smoothScrollTo(int x) {
        // The distance is measured from the current offset: going from 0 to 120 scrolls by 120
        // over the Scroller's default duration.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
