/*
 * Hosts a refreshable view between a header and a footer LoadingLayout in a vertical LinearLayout
 * whose negative top and bottom padding keep both layouts out of sight. onInterceptTouchEvent and
 * onTouchEvent decide when a vertical drag at an edge of the content begins. pullEvent turns the
 * finger distance into a scroll of the whole layout and moves the state between PULL_TO_REFRESH
 * and RELEASE_TO_REFRESH. Releasing past the content height enters REFRESHING, scrolls the header
 * or footer into view and calls the listener; onRefreshComplete returns to RESET and scrolls back
 * to 0. mode decides which layouts exist, and currentMode records which end the present pull or
 * refresh belongs to.
 */
package com.teldanex.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.teldanex.AppResources;

/**
 * 下拉刷新 / 上拉加载的基类。头部、可刷新的视图和底部竖直排列，头部和底部被负的内边距藏在外面，
 * 拉动时滚动整个布局把它们露出来；拉过头部高度后松手即进入刷新状态并通知监听器。
 *
 * @param <T> 可刷新的视图（ListView、GridView、ScrollView ...）
 */
public abstract class PullToRefreshBase2<T extends View> extends LinearLayout {

    /** 拉动距离与滚动距离之比 */
    static final float FRICTION = 2.0f;
    /**
     * Length of every smooth scroll, e.g. hiding the header after a refresh.
     */
    static final int SMOOTH_SCROLL_DURATION_MS = 200;
    /**
     * Delay between animation steps, about one frame at 60 frames per second.
     */
    private static final int FRAME_DELAY_MS = 16;

    /**
     * 可以拉动的方向
     */
    public enum Mode {
        /** 不能拉动 */
        DISABLED(0x0),
        /** 从顶部下拉刷新 */
        PULL_FROM_START(0x1),
        /** 从底部上拉加载 */
        PULL_FROM_END(0x2),
        /** 两个方向都可以 */
        BOTH(0x3),
        /** 不能拉动，只能用 setRefreshing() 显示刷新 */
        MANUAL_REFRESH_ONLY(0x4);

        private final int intValue;

        Mode(int intValue) {
            this.intValue = intValue;
        }

        int getIntValue() {
            return intValue;
        }

        /**
         * Maps the ptrMode attribute value to a mode; unknown values fall back to PULL_FROM_START.
         */
        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.intValue == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }

        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        /**
         * MANUAL_REFRESH_ONLY counts as having a footer, so updateUIForMode adds and hides the
         * footer in that mode.
         */
        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum State {
        RESET(0x0), PULL_TO_REFRESH(0x1), RELEASE_TO_REFRESH(0x2), REFRESHING(0x8), MANUAL_REFRESHING(0x9),
        OVERSCROLLING(0x10);

        private final int intValue;

        State(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Maps a raw value from setState(int, int); unknown values fall back to RESET.
         */
        static State mapIntToValue(int value) {
            for (State state : values()) {
                if (state.intValue == value) {
                    return state;
                }
            }
            return RESET;
        }
    }

    /** 只关心"刷新"一个事件的监听器 */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase2<V> refreshView);
    }

    /** 分别接收下拉刷新和上拉加载的监听器 */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase2<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase2<V> refreshView);
    }

    T refreshableView;
    private FrameLayout refreshableViewWrapper;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;

    private Mode mode = Mode.PULL_FROM_START;
    /**
     * Takes mode, except that BOTH becomes PULL_FROM_START; checkStartDrag and setRefreshing
     * overwrite it with a single end.
     */
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private boolean showViewWhileRefreshing = true;
    /**
     * False by default: while refreshing, moves are intercepted and swallowed so the content
     * cannot scroll.
     */
    private boolean scrollingWhileRefreshingEnabled = false;
    private boolean overScrollEnabled = true;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private int touchSlop;
    /**
     * initialMotionY is where the counted drag begins; lastMotionX and lastMotionY hold the latest
     * touch point.
     */
    private float initialMotionY, lastMotionX, lastMotionY;
    private boolean isBeingDragged = false;
    /**
     * The running scroll animation, kept so that a new scroll or a state reset can stop it first.
     */
    private SmoothScrollRunnable currentSmoothScroll;

    public PullToRefreshBase2(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase2(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    public PullToRefreshBase2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // With null attrs this still returns a TypedArray, so the code constructors follow the
        // same path.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.PullToRefresh);
        if (a.hasValue(AppResources.Styleable.PullToRefresh_ptrMode)) {
            mode = Mode.mapIntToValue(a.getInteger(AppResources.Styleable.PullToRefresh_ptrMode, 0));
        }
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // super.addView bypasses the override below, which would otherwise push the wrapper into
        // the refreshable view; height 0 with weight 1 gives the content all space left by header
        // and footer.
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Both layouts must be created before recycle, because the LoadingLayout constructor reads
        // the open TypedArray.
        headerLayout = createLoadingLayout(context, Mode.PULL_FROM_START, a);
        footerLayout = createLoadingLayout(context, Mode.PULL_FROM_END, a);

        if (a.hasValue(AppResources.Styleable.PullToRefresh_ptrRefreshableViewBackground)) {
            Drawable background = a.getDrawable(AppResources.Styleable.PullToRefresh_ptrRefreshableViewBackground);
            if (background != null) {
                refreshableView.setBackgroundDrawable(background);
            }
        }
        overScrollEnabled = a.getBoolean(AppResources.Styleable.PullToRefresh_ptrOverScroll, true);
        a.recycle();

        updateUIForMode();
    }

    /**
     * 布局文件里写在本控件下的子视图放进可刷新的视图（它是普通 ViewGroup 时）
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // AdapterView throws UnsupportedOperationException from addView, so such children go to
        // this layout instead.
        if (refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 1 = 竖直方向 */
    public abstract int getPullToRefreshScrollDirection();

    LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        return new LoadingLayout(context, mode, attrs);
    }

    /** 可刷新的视图已滚到顶，可以开始下拉 */
    protected boolean isReadyForPullStart() {
        if (refreshableView instanceof AdapterView) {
            // 列表的第 0 行是收起时高为 0 的头部，第 1 行的顶边露出也算到顶
            AdapterView<?> list = (AdapterView<?>) refreshableView;
            View first = list.getChildAt(0);
            // A list with no children counts as scrolled to the top.
            return first == null || (list.getFirstVisiblePosition() <= 1 && first.getTop() >= list.getPaddingTop());
        }
        // Other views are at the top when they cannot scroll further up.
        return !refreshableView.canScrollVertically(-1);
    }

    /** 可刷新的视图已滚到底，可以开始上拉 */
    protected boolean isReadyForPullEnd() {
        if (refreshableView instanceof AdapterView) {
            // 最后一行是收起时高为 0 的底部，倒数第二行的底边露出也算到底
            AdapterView<?> list = (AdapterView<?>) refreshableView;
            View last = list.getChildAt(list.getChildCount() - 1);
            // A list with no children counts as scrolled to the bottom too.
            return last == null || (list.getLastVisiblePosition() >= list.getCount() - 2
                    && last.getBottom() <= list.getHeight() - list.getPaddingBottom());
        }
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    // ------------------------------------------------------------------ 状态

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        // Null or unchanged modes are ignored, so the layouts are rebuilt only on a real change.
        if (mode != null && mode != this.mode) {
            this.mode = mode;
            updateUIForMode();
        }
    }

    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final boolean isPullToRefreshEnabled() {
        return mode.permitsPullToRefresh();
    }

    public final boolean isPullToRefreshOverScrollEnabled() {
        return overScrollEnabled;
    }

    public final boolean getShowViewWhileRefreshing() {
        return showViewWhileRefreshing;
    }

    public void setShowViewWhileRefreshing(boolean showView) {
        showViewWhileRefreshing = showView;
    }

    public void setDisableScrollingWhileRefreshing(boolean disable) {
        // Inverted flag: passing true sets scrollingWhileRefreshingEnabled to false.
        scrollingWhileRefreshingEnabled = !disable;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        // Setting either listener clears the other, so at most one is ever set.
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** 显示刷新状态（不通知监听器，调用方自己去加载数据） */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            // The header end is chosen unless only a footer is shown: BOTH and PULL_FROM_START
            // give PULL_FROM_START, while PULL_FROM_END and MANUAL_REFRESH_ONLY give
            // PULL_FROM_END.
            currentMode = mode.showHeaderLoadingLayout() || !mode.showFooterLoadingLayout()
                    ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            // MANUAL_REFRESHING shows the refreshing layouts, but onRefreshing calls no listener
            // for it.
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    /** 数据加载完成，收起头部/底部 */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    /** 两个方向都打开并使用默认提示文字 */
    public void initRefresh() {
        setMode(Mode.BOTH);
        initLabels();
    }

    /** 回到未刷新的初始状态（不做动画） */
    public void initRefreshState() {
        isBeingDragged = false;
        // Assigns the state directly instead of through setState, so no animation starts; the
        // scroll jumps to 0 once any running one is stopped.
        state = State.RESET;
        headerLayout.reset();
        footerLayout.reset();
        stopSmoothScroll();
        setHeaderScroll(0);
    }

    /** 显示刷新状态，调用方随后重新加载 */
    public void refresh() {
        setRefreshing();
    }

    /** 重新打开两个方向（加载到最后一页时调用方会关掉上拉）并显示刷新状态 */
    public void resetRefresh() {
        setMode(Mode.BOTH);
        setRefreshing();
    }

    /**
     * 直接设置状态（按 State 的数值）和头部滚动位置，不通知监听器
     */
    public void setState(int stateValue, int headerScroll) {
        isBeingDragged = false;
        // Unknown values become RESET; the layouts' texts stay as they are.
        state = State.mapIntToValue(stateValue);
        stopSmoothScroll();
        setHeaderScroll(headerScroll);
    }

    protected final void initLabels() {
        headerLayout.setPullLabel("下拉刷新");
        headerLayout.setReleaseLabel("松开立即刷新");
        headerLayout.setRefreshingLabel("正在刷新...");
        footerLayout.setPullLabel("上拉加载更多");
        footerLayout.setReleaseLabel("松开加载更多");
        footerLayout.setRefreshingLabel("正在加载...");
        headerLayout.reset();
        footerLayout.reset();
    }

    /**
     * params[0] is doScroll and is read only for the refreshing states; when it is missing, no
     * scroll happens.
     */
    final void setState(State state, boolean... params) {
        this.state = state;
        switch (state) {
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                currentLayout().pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                currentLayout().releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                onRefreshing(params.length > 0 && params[0]);
                break;
            default:
                break;
        }
    }

    private LoadingLayout currentLayout() {
        return currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
    }

    private void onRefreshing(boolean doScroll) {
        // Every layout the mode shows switches to its refreshing look, not just the one at
        // currentMode.
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.refreshing();
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.refreshing();
        }
        handleRefreshing(doScroll);
        // Only a refresh begun by a release calls the listener.
        if (state == State.REFRESHING) {
            callRefreshListener();
        }
    }

    private void callRefreshListener() {
        // The single-event listener wins when set; the two-way listener is told which end was
        // pulled.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /** 刷新开始时把头部（或底部）滚出来 */
    void handleRefreshing(boolean doScroll) {
        if (!doScroll) {
            return;
        }
        if (showViewWhileRefreshing) {
            if (currentMode == Mode.PULL_FROM_END) {
                // A positive target shows the footer and a negative one the header: with a 180 px
                // header the target is -180, which cancels the -180 top padding. A mode without
                // that layout scrolls to 0.
                smoothScrollTo(mode.showFooterLoadingLayout() ? getFooterHeight() : 0);
            } else {
                smoothScrollTo(mode.showHeaderLoadingLayout() ? -getHeaderHeight() : 0);
            }
        } else {
            smoothScrollTo(0);
        }
    }

    private void onReset() {
        isBeingDragged = false;
        headerLayout.reset();
        footerLayout.reset();
        resetLayouts();
    }

    /** 刷新结束后收起头部/底部 */
    void resetLayouts() {
        smoothScrollTo(0);
    }

    // ------------------------------------------------------------------ 头部、底部

    public final LoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    public final LoadingLayout getFooterLayout() {
        return footerLayout;
    }

    public final int getHeaderHeight() {
        return headerLayout.getContentSize();
    }

    public final int getFooterHeight() {
        return footerLayout.getContentSize();
    }

    public void setLastUpdatedLabel(CharSequence label) {
        headerLayout.setSubHeaderText(label);
        footerLayout.setSubHeaderText(label);
    }

    public void setLoadingDrawable(Drawable drawable, Mode mode) {
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.setLoadingDrawable(drawable);
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.setLoadingDrawable(drawable);
        }
    }

    public void setPullLabel(CharSequence label, Mode mode) {
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.setPullLabel(label);
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.setPullLabel(label);
        }
    }

    public void setRefreshingLabel(CharSequence label, Mode mode) {
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.setRefreshingLabel(label);
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.setRefreshingLabel(label);
        }
    }

    public void setReleaseLabel(CharSequence label, Mode mode) {
        if (mode.showHeaderLoadingLayout()) {
            headerLayout.setReleaseLabel(label);
        }
        if (mode.showFooterLoadingLayout()) {
            footerLayout.setReleaseLabel(label);
        }
    }

    /** 按当前 Mode 放入/移除头部和底部，并用负的内边距把它们藏起来 */
    private void updateUIForMode() {
        // Removing before re-adding keeps each layout from being added twice when the mode
        // changes.
        if (headerLayout.getParent() == this) {
            removeView(headerLayout);
        }
        if (mode.showHeaderLoadingLayout()) {
            // The header goes at index 0 and the footer at the end (-1), around the wrapper.
            super.addView(headerLayout, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getHeaderHeight()));
        }
        if (footerLayout.getParent() == this) {
            removeView(footerLayout);
        }
        if (mode.showFooterLoadingLayout()) {
            super.addView(footerLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getFooterHeight()));
        }
        // Example: a 180 px header gives a top padding of -180, so at scroll 0 the header sits
        // just above the visible area.
        setPadding(0, mode.showHeaderLoadingLayout() ? -getHeaderHeight() : 0, 0,
                mode.showFooterLoadingLayout() ? -getFooterHeight() : 0);
        // BOTH becomes PULL_FROM_START until a drag or a refresh picks an end.
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    // ------------------------------------------------------------------ 适配器视图的便捷方法

    @SuppressWarnings("unchecked")
    public void setAdapter(ListAdapter adapter) {
        ((AdapterView<ListAdapter>) refreshableView).setAdapter(adapter);
    }

    /**
     * These helpers cast the refreshable view, so they need an AdapterView or an AbsListView; any
     * other view throws ClassCastException.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        ((AdapterView<?>) refreshableView).setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        ((AbsListView) refreshableView).setOnScrollListener(listener);
    }

    /**
     * 空视图移到可刷新视图所在的位置（盖在它上面），这样列表为空时也能下拉刷新
     */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            ViewParent parent = emptyView.getParent();
            // A view already in the wrapper stays put; any other is detached from its old parent
            // and stacked over the content, filling the wrapper.
            if (parent != refreshableViewWrapper) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(emptyView);
                }
                refreshableViewWrapper.addView(emptyView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // A null empty view is still passed on here.
        if (refreshableView instanceof ListViewDelegate) {
            ((ListViewDelegate) refreshableView).setEmptyViewInternal(emptyView);
        } else if (refreshableView instanceof AdapterView) {
            ((AdapterView<?>) refreshableView).setEmptyView(emptyView);
        }
    }

    // ------------------------------------------------------------------ 触摸

    private boolean isReadyForPull() {
        // DISABLED and MANUAL_REFRESH_ONLY never allow a pull.
        switch (mode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                return false;
        }
    }

    /** 竖直移动超过 touchSlop 且方向可拉时开始拖动 */
    private void checkStartDrag(MotionEvent event) {
        final float y = event.getY(), x = event.getX();
        final float diff = y - lastMotionY;
        final float absDiff = Math.abs(diff);
        // The move must pass the touch slop and be more vertical than horizontal; the header is
        // tried first, so in BOTH a downward move at the top means a header pull.
        if (absDiff > touchSlop && absDiff > Math.abs(x - lastMotionX)) {
            if (mode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                lastMotionY = y;
                lastMotionX = x;
                isBeingDragged = true;
                currentMode = Mode.PULL_FROM_START;
            } else if (mode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                lastMotionY = y;
                lastMotionX = x;
                isBeingDragged = true;
                currentMode = Mode.PULL_FROM_END;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        final int action = event.getActionMasked();
        // UP and CANCEL end any drag and are never intercepted, so the child still receives its
        // release.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once a drag has started, every further event is taken without more checks.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // While refreshing with scrolling disabled, moves are taken from the child so the
                // content cannot scroll.
                if (!scrollingWhileRefreshingEnabled && isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    checkStartDrag(event);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    // The down position is recorded only when the content is at a pullable edge;
                    // the drag itself starts later in checkStartDrag.
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = event.getX();
                    isBeingDragged = false;
                }
                break;
            default:
                break;
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        if (!scrollingWhileRefreshingEnabled && isRefreshing()) {
            // Consumes every event while refreshing with scrolling disabled.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = event.getX();
                    // Returning true for the down event keeps the following moves coming to this
                    // view.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged && isReadyForPull()) {
                    checkStartDrag(event);
                    if (isBeingDragged) {
                        // A drag that starts here is measured from the point where it passed the
                        // slop, so the layout does not jump by the slop distance.
                        initialMotionY = lastMotionY;
                    }
                }
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    lastMotionX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A release past the threshold refreshes only when a listener is set; without
                    // one, the layout simply resets.
                    if (state == State.RELEASE_TO_REFRESH
                            && (onRefreshListener != null || onRefreshListener2 != null)) {
                        setState(State.REFRESHING, true);
                    } else if (isRefreshing()) {
                        // Releasing while already refreshing scrolls back to 0 but leaves the
                        // refreshing state in place.
                        smoothScrollTo(0);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        final int newScroll;
        final int itemDimension;
        if (currentMode == Mode.PULL_FROM_END) {
            // Only movement toward the pulled end counts, divided by FRICTION: for a header pull a
            // finger 400 px down gives -200, and for a footer pull 400 px up gives 200.
            newScroll = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
            itemDimension = getFooterHeight();
        } else {
            newScroll = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
            itemDimension = getHeaderHeight();
        }
        setHeaderScroll(newScroll);
        // Skipped while refreshing, so the texts and icon keep their refreshing look during a
        // pull.
        if (newScroll != 0 && !isRefreshing()) {
            currentLayout().onPull(Math.abs(newScroll) / (float) itemDimension);
            // With a 180 px header, -150 gives PULL_TO_REFRESH and then -200 gives
            // RELEASE_TO_REFRESH; the state checks make each change fire once instead of on every
            // move.
            if (state != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScroll)) {
                setState(State.PULL_TO_REFRESH);
            } else if (state == State.PULL_TO_REFRESH && itemDimension < Math.abs(newScroll)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    // ------------------------------------------------------------------ 滚动

    /** 负值露出头部，正值露出底部 */
    public final void setHeaderScroll(int value) {
        // Clamped to the larger of half the view height and the taller layout: with a height of
        // 1000 px and 180 px layouts, the range is -500 to 500.
        int max = Math.max(Math.round(getHeight() / FRICTION), Math.max(getHeaderHeight(), getFooterHeight()));
        value = Math.min(max, Math.max(-max, value));
        scrollTo(0, value);
    }

    public final void smoothScrollTo(int scrollValue) {
        stopSmoothScroll();
        // Any running scroll is cancelled first, and nothing is posted when the view is already at
        // the target.
        if (getScrollY() != scrollValue) {
            currentSmoothScroll = new SmoothScrollRunnable(getScrollY(), scrollValue);
            post(currentSmoothScroll);
        }
    }

    private void stopSmoothScroll() {
        if (currentSmoothScroll != null) {
            currentSmoothScroll.stop();
            currentSmoothScroll = null;
        }
    }

    final class SmoothScrollRunnable implements Runnable {
        private final Interpolator interpolator = new DecelerateInterpolator();
        private final int scrollFromY;
        private final int scrollToY;
        private long startTime = -1;
        private boolean running = true;

        SmoothScrollRunnable(int fromY, int toY) {
            scrollFromY = fromY;
            scrollToY = toY;
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The first run fixes startTime, so the animation is timed from its first frame and
            // not from when it was posted.
            long now = AnimationUtils.currentAnimationTimeMillis();
            if (startTime == -1) {
                startTime = now;
            }
            float fraction = Math.min(1f, (now - startTime) / (float) SMOOTH_SCROLL_DURATION_MS);
            // At 100 ms the fraction is 0.5 and the decelerate curve 1-(1-t)^2 gives 0.75, so a
            // scroll from -180 to 0 is at -45.
            int y = scrollFromY + Math.round((scrollToY - scrollFromY) * interpolator.getInterpolation(fraction));
            setHeaderScroll(y);
            // Also stops as soon as the target is reached, since rounding can land on it before
            // the full duration.
            if (fraction < 1f && y != scrollToY) {
                // 用延时投递，每帧一次
                postDelayed(this, FRAME_DELAY_MS);
            } else {
                running = false;
            }
        }

        void stop() {
            // The flag also halts a run that was already taken from the queue before
            // removeCallbacks.
            running = false;
            removeCallbacks(this);
        }
    }
}
