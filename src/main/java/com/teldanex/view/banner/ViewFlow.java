/*
 * Holds at most three adapter views, previous, current and next, laid out at −width, 0 and +width,
 * and pages by scrolling itself between −width and +width. A drag scrolls directly. On release, or
 * on an auto-flow tick, snapTo animates the scroll to a neighbour or back. When that animation
 * ends, setSelection rebuilds the three views around the new position and resets the scroll to 0,
 * so the new centre view appears where the neighbour was. Adapter changes also rebuild through
 * setSelection. An attached CircleFlowIndicator receives the position and the scroll fraction, and
 * takes its dot count from getViewsCount, which returns sideBuffer.
 */
package com.teldanex.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.teldanex.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向翻页的轮播图：每次显示 adapter 的一项，左右滑动或定时（startAutoFlow）切换到相邻一项。
 * 适配器可以返回很大的数量做成无限循环，此时用 setmSideBuffer 告诉指示器实际的图片张数。
 */
public class ViewFlow extends AdapterView<Adapter> {

    private static final int SNAP_DURATION_MS = 300;
    private static final int FRAME_DELAY_MS = 16;

    private Adapter adapter;
    /**
     * Only the indicator's dot count; the number of views built is always at most three.
     */
    private int sideBuffer = 2;
    private int currentPosition = 0;
    private CircleFlowIndicator indicator;
    private long timeSpan = 3000L;
    private boolean autoFlow = false;

    /** 当前显示的视图及其左右两侧的视图（没有则为 null） */
    private final View[] shownViews = new View[3];
    /**
     * Views taken from shownViews in setSelection, handed back to the adapter as convert views,
     * and emptied before setSelection returns.
     */
    private final List<View> recycled = new ArrayList<View>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY, lastX;
    private boolean dragging = false;
    private SnapRunnable snapRunnable;

    /**
     * Any data change rebuilds around the current position, which setSelection clamps to the new
     * count.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setSelection(currentPosition);
        }

        @Override
        public void onInvalidated() {
            setSelection(currentPosition);
        }
    };

    private final Runnable autoFlowRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself while autoFlow is true but skips the page change during a drag;
            // stopAutoFlow ends the chain by clearing the flag and removing the pending post.
            if (autoFlow) {
                if (!dragging) {
                    snapTo(1);
                }
                handler.postDelayed(this, timeSpan);
            }
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.ViewFlow);
            sideBuffer = a.getInt(AppResources.Styleable.ViewFlow_sidebuffer, sideBuffer);
            a.recycle();
        }
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum, so only a clearly fast swipe counts as a fling without
        // passing the one-third distance.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /** 实际的项数（指示器的圆点数） */
    public void setmSideBuffer(int sideBuffer) {
        // The indicator reads this through getViewsCount, so it is re-measured and redrawn.
        this.sideBuffer = sideBuffer;
        if (indicator != null) {
            indicator.requestLayout();
            indicator.invalidate();
        }
    }

    public int getViewsCount() {
        return sideBuffer;
    }

    public void setFlowIndicator(CircleFlowIndicator flowIndicator) {
        indicator = flowIndicator;
        indicator.setViewFlow(this);
    }

    /** 自动切换的间隔（毫秒） */
    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void startAutoFlow() {
        autoFlow = true;
        // Removing first keeps repeated calls from starting a second self-reposting chain.
        handler.removeCallbacks(autoFlowRunnable);
        handler.postDelayed(autoFlowRunnable, timeSpan);
    }

    public void stopAutoFlow() {
        autoFlow = false;
        handler.removeCallbacks(autoFlowRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick is removed; autoFlow keeps its value, and the timer resumes when
        // startAutoFlow is called again.
        handler.removeCallbacks(autoFlowRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter
        // triggers rebuilds.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        setSelection(0);
    }

    @Override
    public View getSelectedView() {
        return shownViews[1];
    }

    public int getSelectedItemPosition() {
        return currentPosition;
    }

    @Override
    public void setSelection(int position) {
        // Cancels any snap first so a finishing animation cannot call setSelection again with an
        // outdated position.
        stopSnap();
        int count = adapter == null ? 0 : adapter.getCount();
        // Clamped into range: with 10 items, 12 becomes 9 and −1 becomes 0; with no items it is 0.
        currentPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, position));
        for (View view : shownViews) {
            if (view != null) {
                recycled.add(view);
            }
        }
        // Children are removed and added without a layout pass each; one requestLayout follows
        // once all three slots are filled.
        removeAllViewsInLayout();
        for (int i = 0; i < 3; i++) {
            // Slots 0, 1 and 2 hold positions current−1, current and current+1; at position 0,
            // slot 0 stays null, which later blocks scrolling to the left.
            int p = currentPosition + i - 1;
            shownViews[i] = null;
            if (p >= 0 && p < count) {
                // Recycled views are reused in order whatever position they showed, so getView has
                // to fully rebind a convert view.
                View convert = recycled.isEmpty() ? null : recycled.remove(0);
                View child = adapter.getView(p, convert, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                shownViews[i] = child;
            }
        }
        recycled.clear();
        // The new centre view sits at x = 0, so resetting the scroll shows it where the neighbour
        // ended up after the snap.
        scrollTo(0, 0);
        requestLayout();
        invalidate();
        if (indicator != null) {
            indicator.onSwitched(shownViews[1], currentPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        for (int i = 0; i < 3; i++) {
            View child = shownViews[i];
            if (child != null) {
                // Slot 0 at −width, slot 1 at 0 and slot 2 at +width in this view's own
                // coordinates; scrollX picks which one is visible.
                int x = (i - 1) * width;
                child.layout(x, 0, x + width, height);
            }
        }
    }

    // ------------------------------------------------------------------ 滑动

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // A touch during a snap animation is taken at once and the animation stopped, so
                // the page can be caught mid-flight.
                dragging = snapRunnable != null;
                if (dragging) {
                    stopSnap();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Only a move past touchSlop that is more horizontal than vertical starts a drag,
                // leaving vertical gestures to the parent.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // lastX moves here so the first scroll step does not jump by the slop
                    // distance.
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        if (dragging && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no items nothing is consumed, so touches pass through.
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                stopSnap();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Content follows the finger: moving it 30 px left gives lastX − x = 30 and
                    // scrolls 30 px toward the next view.
                    int scroll = getScrollX() + Math.round(lastX - ev.getX());
                    int width = getWidth();
                    // Scroll is limited to existing neighbours, e.g. −1080..0 at the last item on
                    // a 1080 px wide view.
                    int min = shownViews[0] == null ? 0 : -width;
                    int max = shownViews[2] == null ? 0 : width;
                    scrollTo(Math.max(min, Math.min(max, scroll)), 0);
                    notifyIndicatorScrolled();
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity in pixels per second; negative means the finger moved left.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int width = getWidth();
                    int direction = 0;
                    // A fast left fling, or a scroll past one third of the width (360 px on 1080),
                    // moves to the next item if there is one; the mirrored test goes back;
                    // otherwise direction stays 0 and the view snaps back.
                    if ((velocity < -minFlingVelocity || getScrollX() > width / 3) && shownViews[2] != null) {
                        direction = 1;
                    } else if ((velocity > minFlingVelocity || getScrollX() < -width / 3) && shownViews[0] != null) {
                        direction = -1;
                    }
                    snapTo(direction);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void notifyIndicatorScrolled() {
        if (indicator != null && getWidth() > 0) {
            // Fraction of a page scrolled, e.g. 540 / 1080 = 0.5 toward the next item; negative
            // values point toward the previous one.
            indicator.onScrolled(currentPosition, getScrollX() / (float) getWidth());
        }
    }

    /** 滚到相邻一项（direction 为 1 / -1）或回到当前项（0） */
    private void snapTo(int direction) {
        // A direction with no neighbour becomes 0, so auto-flow stops advancing at the last item.
        if (direction > 0 && shownViews[2] == null || direction < 0 && shownViews[0] == null) {
            direction = 0;
        }
        stopSnap();
        // Animates from wherever the scroll is now, so a release in mid-drag continues smoothly.
        snapRunnable = new SnapRunnable(getScrollX(), direction * getWidth(), direction);
        post(snapRunnable);
    }

    private void stopSnap() {
        if (snapRunnable != null) {
            removeCallbacks(snapRunnable);
            snapRunnable = null;
        }
    }

    private final class SnapRunnable implements Runnable {
        private final int fromX;
        private final int toX;
        private final int direction;
        private long startTime = -1;

        SnapRunnable(int fromX, int toX, int direction) {
            this.fromX = fromX;
            this.toX = toX;
            this.direction = direction;
        }

        @Override
        public void run() {
            // A runnable that was replaced or stopped does nothing if it still runs.
            if (snapRunnable != this) {
                return;
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            if (startTime == -1) {
                startTime = now;
            }
            // Linear: after 150 ms of 300, a snap from 400 to 1080 is at 740.
            float fraction = Math.min(1f, (now - startTime) / (float) SNAP_DURATION_MS);
            scrollTo(fromX + Math.round((toX - fromX) * fraction), 0);
            notifyIndicatorScrolled();
            if (fraction < 1f) {
                postDelayed(this, FRAME_DELAY_MS);
            } else {
                snapRunnable = null;
                if (direction != 0) {
                    // Rebuilding resets the scroll to 0 around the new item; snapping back
                    // (direction 0) needs no rebuild.
                    setSelection(currentPosition + direction);
                }
            }
        }
    }
}
