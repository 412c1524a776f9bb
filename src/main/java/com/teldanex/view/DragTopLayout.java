/*
 * Lets the user drag a content view up over a top panel until only collapseOffset pixels of the
 * panel remain, and drag it back down to reveal the panel again. The content position lives in
 * contentTop, which layout, touch handling and the snap animation all read and write.
 * moveContentTo is the one place that clamps it, shifts the view and reports the sliding ratio and
 * state changes. Touches are taken from children in onInterceptTouchEvent only once a clear
 * vertical drag starts, then followed in onTouchEvent, and on release a SnapRunnable animates the
 * content to whichever end is nearer.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.teldanex.AppResources;

/**
 * 顶部面板可拖动收起的布局：topView（第一个子视图）在上，dragContentView（第二个子视图）压在它下面；
 * 向上拖动内容把顶部面板收起到只剩 collapseOffset，内容里的列表回到顶部后向下拖动再展开。
 */
public class DragTopLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED, COLLAPSED, SLIDING
    }

    public interface PanelListener {
        void onPanelStateChanged(PanelState panelState);

        /** ratio: 0 为收起，1 为完全展开 */
        void onSliding(float ratio);

        /** 展开后继续向下拖过一段距离松手 */
        void onRefresh();
    }

    /**
     * The snap runs for 250 ms and steps about every 16 ms, so it takes roughly 16 frames.
     */
    private static final int SNAP_DURATION_MS = 250;
    private static final int FRAME_DELAY_MS = 16;

    private PanelListener panelListener;
    /**
     * Null until the first layout sets contentTop, and getState falls back to initOpen until then.
     */
    private PanelState panelState;
    private boolean touchMode = true;
    private boolean overDrag = true;
    /**
     * Smallest contentTop allowed, which is how much of the top panel stays visible when
     * collapsed.
     */
    private int collapseOffset;
    private int topViewId = View.NO_ID;
    private int dragContentViewId = View.NO_ID;

    private View topView;
    private View dragContentView;
    private int topViewHeight;
    /**
     * Top edge of the content in this layout's coordinates. -1 means not yet laid out, so the
     * first onLayout places it from initOpen, and later layouts keep the dragged position.
     */
    private int contentTop = -1;
    private boolean initOpen = true;

    private final int touchSlop;
    /**
     * downX and downY mark where the gesture began, for the slop and direction test. lastY is the
     * previous move's y, so each move applies only its own delta.
     */
    private float downX, downY, lastY;
    private boolean dragging = false;
    private SnapRunnable snapRunnable;

    public DragTopLayout(Context context) {
        this(context, null);
    }

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.DragTopLayout);
            collapseOffset = a.getDimensionPixelSize(AppResources.Styleable.DragTopLayout_dtlCollapseOffset, 0);
            overDrag = a.getBoolean(AppResources.Styleable.DragTopLayout_dtlOverDrag, true);
            initOpen = a.getBoolean(AppResources.Styleable.DragTopLayout_dtlOpen, true);
            topViewId = a.getResourceId(AppResources.Styleable.DragTopLayout_dtlTopView, View.NO_ID);
            dragContentViewId = a.getResourceId(AppResources.Styleable.DragTopLayout_dtlDragContentView, View.NO_ID);
            a.recycle();
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelListener(PanelListener listener) {
        panelListener = listener;
    }

    /** false 时不再拖动面板，触摸全部交给子视图 */
    public void setTouchMode(Boolean touchMode) {
        // A null argument counts as true.
        this.touchMode = touchMode == null || touchMode;
    }

    public PanelState getState() {
        return panelState == null ? (initOpen ? PanelState.EXPANDED : PanelState.COLLAPSED) : panelState;
    }

    private void findChildren() {
        // Ids given in attributes win; otherwise the first two children by index are used.
        topView = topViewId != View.NO_ID ? findViewById(topViewId) : getChildAt(0);
        dragContentView = dragContentViewId != View.NO_ID ? findViewById(dragContentViewId) : getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        if (dragContentView != null) {
            // 收起时内容占满除 collapseOffset 以外的高度
            int height = Math.max(0, getMeasuredHeight() - collapseOffset);
            // Measured again after super so the content height is exact. For example, a parent 800
            // tall with collapseOffset 100 gives content 700 tall, which reaches the bottom edge
            // when collapsed.
            dragContentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (topView == null || dragContentView == null) {
            return;
        }
        // Read again on every layout so later range and state checks follow size changes of the
        // top view.
        topViewHeight = topView.getMeasuredHeight();
        if (contentTop < 0) {
            contentTop = initOpen ? topViewHeight : collapseOffset;
            updateState();
        }
        // The content is placed by hand over what super.onLayout did, at contentTop and across the
        // full width.
        dragContentView.layout(0, contentTop, right - left, contentTop + dragContentView.getMeasuredHeight());
    }

    private void moveContentTo(int top) {
        // With overDrag the content may go a quarter of the layout height past fully expanded. For
        // example, topViewHeight 300 and height 800 allow up to 500; this overshoot is what the
        // refresh check in onTouchEvent looks for.
        int max = overDrag ? topViewHeight + getHeight() / 4 : topViewHeight;
        top = Math.max(collapseOffset, Math.min(max, top));
        if (dragContentView != null && top != contentTop) {
            // offsetTopAndBottom moves the already laid-out view by the difference, so no new
            // layout pass is needed for each move.
            dragContentView.offsetTopAndBottom(top - contentTop);
            contentTop = top;
            if (panelListener != null) {
                // The range is at least 1, so there is no division by zero when the top view is no
                // taller than collapseOffset. With collapseOffset 100, topViewHeight 300 and
                // contentTop 200 the ratio is 0.5, and overdrag positions are capped at 1.
                int range = Math.max(1, topViewHeight - collapseOffset);
                panelListener.onSliding(Math.min(1f, (contentTop - collapseOffset) / (float) range));
            }
            updateState();
        }
    }

    private void updateState() {
        PanelState state;
        // EXPANDED is tested first, so overdrag positions also count as expanded. The listener is
        // told only when the state changes.
        if (contentTop >= topViewHeight) {
            state = PanelState.EXPANDED;
        } else if (contentTop <= collapseOffset) {
            state = PanelState.COLLAPSED;
        } else {
            state = PanelState.SLIDING;
        }
        if (state != panelState) {
            panelState = state;
            if (panelListener != null) {
                panelListener.onPanelStateChanged(state);
            }
        }
    }

    /** (x, y) 处的内容还能向上滚（列表不在顶部） */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // The view itself is asked first; -1 asks about scrolling toward the top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked from last to first, so the child drawn on top is tried first.
            // The point is moved into child coordinates by adding the group's scroll and
            // subtracting the child's offset; x 50 with scrollX 0 and child left 20 gives cx 30.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled or a child is missing, this never intercepts, so children get every event.
        if (!touchMode || topView == null || dragContentView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                // A new touch cancels a running snap, so the finger takes over from the animation.
                stopSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Decided once per gesture, only after movement passes touchSlop and is more
                // vertical than horizontal.
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    boolean inContent = downY >= contentTop;
                    // Upward drags are taken while part of the panel can still be hidden.
                    if (dy < 0 && contentTop > collapseOffset) {
                        dragging = true;
                    } else if (dy > 0 && contentTop < topViewHeight
                            && !(inContent && canScrollUp(dragContentView, downX, downY - contentTop))) {
                        dragging = true;
                    }
                    // Reset at the decision point so the first move in onTouchEvent doesn't jump
                    // by the slop distance.
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true makes the framework send the rest of the gesture to onTouchEvent instead
        // of the child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchMode || topView == null || dragContentView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the events coming when no child consumed the touch.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the movement since the last event is applied, and moveContentTo clamps the
                // result.
                moveContentTo(contentTop + Math.round(ev.getY() - lastY));
                lastY = ev.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Refresh fires when the content is pulled more than four touch slops past
                    // expanded. With topViewHeight 300 and touchSlop 8 that needs contentTop above
                    // 332, which moveContentTo allows only with overDrag.
                    if (contentTop > topViewHeight + touchSlop * 4 && panelListener != null) {
                        panelListener.onRefresh();
                    }
                    // Snaps to the nearer end. topViewHeight 300 and collapseOffset 100 give a
                    // middle of 200: a release at 200 expands and one at 199 collapses.
                    int middle = (topViewHeight + collapseOffset) / 2;
                    snapTo(contentTop >= middle ? topViewHeight : collapseOffset);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void snapTo(int target) {
        stopSnap();
        // The animation starts from the current position, and posting runs its first step on a
        // later pass of the message loop.
        snapRunnable = new SnapRunnable(contentTop, target);
        post(snapRunnable);
    }

    private void stopSnap() {
        if (snapRunnable != null) {
            // The pending callback is removed and the reference dropped. A run that still comes
            // returns early, because snapRunnable no longer points to it.
            removeCallbacks(snapRunnable);
            snapRunnable = null;
        }
    }

    private final class SnapRunnable implements Runnable {
        private final int from;
        private final int to;
        /**
         * Stays -1 until the first run, so the clock starts when the first frame runs rather than
         * when it was posted.
         */
        private long startTime = -1;

        SnapRunnable(int from, int to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public void run() {
            // A runnable that has been replaced or stopped ends itself instead of moving the
            // content.
            if (snapRunnable != this) {
                return;
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            if (startTime == -1) {
                startTime = now;
            }
            // Linear: at 125 ms of 250 the fraction is 0.5, so going from 100 to 300 puts the
            // content at 200.
            float fraction = Math.min(1f, (now - startTime) / (float) SNAP_DURATION_MS);
            moveContentTo(from + Math.round((to - from) * fraction));
            if (fraction < 1f) {
                postDelayed(this, FRAME_DELAY_MS);
            } else {
                // Clearing it marks the snap as finished, so stopSnap has nothing left to remove.
                snapRunnable = null;
            }
        }
    }
}
