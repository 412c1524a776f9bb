/*
 * A vertical LinearLayout that scrolls itself, up to maxY, so its first child slides off the top
 * while the remaining children stay in view. onMeasure derives maxY from the head's natural height
 * and makes the layout taller by that amount. onInterceptTouchEvent decides when a vertical drag
 * belongs to the layout rather than to a child, onTouchEvent turns drags into scrollBy and a
 * release into a fling, and computeScroll plays the fling back. Every position change passes
 * through scrollTo, which clamps it and notifies the listener.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.teldanex.AppResources;

/**
 * 可收起头部的竖直布局：第一个子视图是头部，向上滑动时整个布局上移直到头部只剩 topOffset，
 * 之后的子视图（标签栏、ViewPager）留在屏幕上；当前页的可滚动视图回到顶部后再向下滑动，头部重新展开。
 */
public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollChecker scrollChecker = new ScrollChecker();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;
    private int topOffset;
    /**
     * The largest scrollY, recomputed on every measure; 0 means the head cannot collapse.
     */
    private int maxY;
    /**
     * downX and downY hold the gesture's start for the slop checks, and lastY holds the previous
     * move for per-event deltas.
     */
    private float downX, downY, lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.ScrollableLayout);
            topOffset = a.getDimensionPixelSize(AppResources.Styleable.ScrollableLayout_sl_topOffset, 0);
            a.recycle();
        }
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** 头部收起后仍露出的高度（像素） */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    /** 当前页：由它的可滚动视图是否在顶部决定头部能否展开 */
    public void setCurrentScrollableContainer(ScrollChecker.ScrollableContainer container) {
        scrollChecker.setViewProvider(container);
    }

    public int getMaxY() {
        return maxY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a bounded height spec can be grown by maxY; an unspecified one leaves maxY at 0.
        View head = getChildAt(0);
        if (head != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            // Head 300 with topOffset 48 gives maxY 252, and an 800 spec becomes 1052, so once
            // scrolled by 252 the remaining 752 fill the screen below the 48px strip.
            maxY = Math.max(0, head.getMeasuredHeight() - topOffset);
            // 多出 maxY 的高度，头部收起后下面的内容正好占满
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY,
                    MeasureSpec.EXACTLY);
        } else {
            maxY = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamped to 0..maxY so neither drags nor flings can over-scroll; scrollBy also ends up
        // here.
        y = Math.max(0, Math.min(maxY, y));
        int old = getScrollY();
        super.scrollTo(x, y);
        if (old != y && onScrollListener != null) {
            onScrollListener.onScroll(y, maxY);
        }
    }

    private boolean isAtTop() {
        try {
            // A check that throws IllegalStateException counts as at the top, so the head can
            // still expand.
            return scrollChecker.isAtTop();
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Takes over only a vertical drag that goes beyond the touch slop and is steeper
                // than it is wide, leaving horizontal swipes to the children.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // 上滑且头部未收起，或下滑且当前页已在顶部、头部未完全展开
                    if ((dy < 0 && getScrollY() < maxY) || (dy > 0 && getScrollY() > 0 && isAtTop())) {
                        // Resetting lastY here keeps the first move handled by onTouchEvent from
                        // jumping by the slop already travelled.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Obtained lazily, because after an interception the first event seen here is a move, not
        // a down.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y, so lastY - y is positive and the head collapses
                // further: going from 500 to 480 scrolls by 20.
                scrollBy(0, Math.round(lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Negated because an upward finger has negative velocity while collapsing
                // increases scrollY; the fling is bounded to 0..maxY.
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame goes through scrollTo, so the fling stays clamped and the listener sees
            // every step.
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
