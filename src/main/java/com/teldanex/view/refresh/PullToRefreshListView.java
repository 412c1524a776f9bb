/*
 * A pull-to-refresh container around a ListView that places extra loading layouts inside the list
 * itself, as a header row and as a footer row. While refreshing with a non-empty adapter,
 * handleRefreshing hides the container's own loading layout and shows the in-list one at that end,
 * and resetLayouts swaps them back. The inner list also decides on each touch whether an optional
 * parent scroll view may take over the gesture. Label and drawable setters pass their values on to
 * the in-list layouts as well as to the base class.
 */
package com.teldanex.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldanex.AppResources;

public class PullToRefreshListView extends PullToRefreshBase2<ListView> {

    /**
     * Recomputed on every touch event and handed to requestDisallowInterceptTouchEvent, so true
     * keeps the parent from intercepting.
     */
    boolean allowParentIntercept;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;
    /**
     * Created in setupListView but attached to the list only when the first adapter is set.
     */
    private FrameLayout footerContainer;
    private ViewGroup parentScrollView;
    /**
     * Defaults to true, which lets the list's edge checks decide.
     */
    private boolean requestDisallowIntercept = true;
    /**
     * lastMotionY is set only on ACTION_DOWN, while initialMotionY follows every ACTION_MOVE.
     */
    private float initialMotionY, lastMotionY = 0f;
    private boolean isPulling = false;
    /**
     * Scaled touch slop in pixels; drags shorter than this leave the parent kept out.
     */
    private int touchSlop;
    protected class InternalListView extends ListView implements ListViewDelegate {

        /**
         * Stops the footer container from being added again when a later adapter is set.
         */
        private boolean footerAdded = false;

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // An IndexOutOfBoundsException thrown while drawing children is printed and swallowed,
            // so it does not propagate out of the draw pass.
            try {
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }

        @Override
        public void setAdapter(android.widget.ListAdapter adapter) {
            if (!footerAdded) {
                // The footer row is added without data and as not selectable, before the adapter
                // is attached.
                addFooterView(footerContainer, null, false);
                footerAdded = true;
            }
            super.setAdapter(adapter);
        }

        @Override
        public void setEmptyView(View emptyView) {
            // Empty views go through the outer view; setEmptyViewInternal is the route to
            // ListView's own implementation, which this override bypasses.
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Defaults to keeping the parent out; only a drag that runs past an end of the list
            // clears it.
            allowParentIntercept = true;
            if (isPulling) {
                // The check uses positions stored by earlier events, before the switch below
                // records this one: itemY is the ACTION_DOWN Y minus the latest move Y. E.g. a
                // down at 300 and a move to 340 give -40, a downward drag, which counts once it
                // exceeds a slop of 16.
                final float itemY = lastMotionY - initialMotionY;
                if (Math.abs(itemY) > touchSlop) {
                    if (itemY < 0) {
                        // A downward drag with the first row flush at the top lets the parent
                        // intercept.
                        if (getFirstVisiblePosition() == 0) {
                            final View firstVisibleChild = getChildAt(0);
                            if (firstVisibleChild != null) {
                                if (firstVisibleChild.getTop() == 0) {
                                    allowParentIntercept = false;
                                }
                            }
                        }
                    }
                    if (itemY > 0) {
                        final int lastVisiblePos = getLastVisiblePosition();
                        // An upward drag with the last adapter row visible and ending at or above
                        // the list's bottom lets the parent intercept; a missing or empty adapter
                        // skips this.
                        if (getAdapter() != null && getAdapter().getCount() > 0
                                && lastVisiblePos == getAdapter().getCount() - 1) {
                            final View lastVisibleChild = getChildAt(
                                    getChildCount() - 1);
                            if (lastVisibleChild != null) {
                                if (lastVisibleChild.getBottom() == getHeight()
                                        || lastVisibleChild.getBottom() < getHeight()) {
                                    allowParentIntercept = false;
                                }
                            }
                        }
                    }
                }
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialMotionY = ev.getY();
                    lastMotionY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move overwrites initialMotionY and marks a drag in progress until
                    // ACTION_UP or ACTION_CANCEL.
                    initialMotionY = ev.getY();
                    if (!isPulling) {
                        isPulling = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isPulling = false;
                    break;
            }

            // Nothing is sent without a parent scroll view; with requestDisallowIntercept false
            // the parent always receives false, otherwise the computed flag.
            if (parentScrollView != null) {
                if (!requestDisallowIntercept) {
                    parentScrollView.requestDisallowInterceptTouchEvent(requestDisallowIntercept);
                } else {
                    parentScrollView.requestDisallowInterceptTouchEvent(allowParentIntercept);
                }
            }

            return super.dispatchTouchEvent(ev);

        }
    }

    /**
     * Used from API level 9, where overScrollBy exists; it forwards each over-scroll to
     * OverscrollHelper after ListView has computed its own result, which is returned unchanged.
     */
    final class InternalListViewSdk9 extends InternalListView {

        public InternalListViewSdk9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                int scrollY, int scrollRangeX, int scrollRangeY,
                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            OverscrollHelper.overScrollBy(PullToRefreshListView.this,
                    deltaX, scrollX, deltaY, scrollY, isTouchEvent);

            return returnValue;
        }
    }

    public PullToRefreshListView(Context context) {
        super(context);
        initTouchSlop(context);
        setDisableScrollingWhileRefreshing(false);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
        initTouchSlop(context);
        setDisableScrollingWhileRefreshing(false);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
        setDisableScrollingWhileRefreshing(false);
    }

    private void initTouchSlop(Context context) {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setParentScrollView(ViewGroup parentScrollView) {
        // Target of the intercept requests made in dispatchTouchEvent; null turns them off.
        this.parentScrollView = parentScrollView;
    }

    /**
     * When false, the parent scroll view is always allowed to intercept touch events.
     */
    public void setParentRequestDisallowInterceptTouchEvent(boolean requestDisallowIntercept) {
        this.requestDisallowIntercept = requestDisallowIntercept;
    }

    /**
     * Scrolls the list so that the row at position (header rows included) sits offset pixels
     * below the list's top.
     */
    public void scrollToPosition(int position, int offset) {
        getRefreshableView().setSelectionFromTop(position, offset);
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        return 1;
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The cast holds because newListView builds an InternalListView; an override returning
        // another ListView would throw ClassCastException here.
        return ((InternalListView) getRefreshableView()).getContextMenuInfo();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        super.setLastUpdatedLabel(label);
        // The in-list layouts are null until setupListView has created them, hence the checks here
        // and in the setters below.
        if (null != headerLayout) {
            headerLayout.setSubHeaderText(label);
        }
        if (null != footerLayout) {
            footerLayout.setSubHeaderText(label);
        }
    }

    @Override
    public void setLoadingDrawable(Drawable drawable, Mode mode) {
        super.setLoadingDrawable(drawable, mode);
        // Only the in-list layouts that the given mode shows take the drawable: the header when
        // the mode shows a header layout, the footer likewise.
        if (null != headerLayout && mode.showHeaderLoadingLayout()) {
            headerLayout.setLoadingDrawable(drawable);
        }
        if (null != footerLayout && mode.showFooterLoadingLayout()) {
            footerLayout.setLoadingDrawable(drawable);
        }
    }

    @Override
    public void setPullLabel(CharSequence label, Mode mode) {
        super.setPullLabel(label, mode);
        if (null != headerLayout && mode.showHeaderLoadingLayout()) {
            headerLayout.setPullLabel(label);
        }
        if (null != footerLayout && mode.showFooterLoadingLayout()) {
            footerLayout.setPullLabel(label);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence label, Mode mode) {
        super.setRefreshingLabel(label, mode);
        if (null != headerLayout && mode.showHeaderLoadingLayout()) {
            headerLayout.setRefreshingLabel(label);
        }
        if (null != footerLayout && mode.showFooterLoadingLayout()) {
            footerLayout.setRefreshingLabel(label);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence label, Mode mode) {
        super.setReleaseLabel(label, mode);
        if (null != headerLayout && mode.showHeaderLoadingLayout()) {
            headerLayout.setReleaseLabel(label);
        }
        if (null != footerLayout && mode.showFooterLoadingLayout()) {
            footerLayout.setReleaseLabel(label);
        }
    }

    @Override
    void handleRefreshing(boolean doScroll) {
        final ListAdapter adapter = ((ListView) refreshableView).getAdapter();
        // Without the in-list option, an adapter or any rows, refreshing is left wholly to the
        // base class.
        if (!getShowViewWhileRefreshing() || adapter == null || adapter.isEmpty()) {
            super.handleRefreshing(doScroll);
            return;
        }

        // The base class runs without its own scroll because this method scrolls below.
        super.handleRefreshing(false);

        final LoadingLayout origLoadingView, listViewLoadingView, oppositeListViewLoadingView;
        final int selection, scrollToY;

        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                origLoadingView = getFooterLayout();
                listViewLoadingView = footerLayout;
                oppositeListViewLoadingView = headerLayout;
                // getCount includes the header and footer rows, so count - 1 is the footer row.
                selection = ((ListView) refreshableView).getCount() - 1;
                scrollToY = getScrollY() - getFooterHeight();
                break;
            case PULL_FROM_START:
            default:
                origLoadingView = getHeaderLayout();
                listViewLoadingView = headerLayout;
                oppositeListViewLoadingView = footerLayout;
                selection = 0;
                scrollToY = getScrollY() + getHeaderHeight();
                break;
        }

        // The container's layout turns INVISIBLE, keeping its space, while the opposite in-list
        // layout goes GONE.
        origLoadingView.setVisibility(View.INVISIBLE);
        oppositeListViewLoadingView.setVisibility(View.GONE);

        // Set the Selection and Visibility
        if (listViewLoadingView.getHeight() == 0) {
            // The in-list layouts start with height 0 from setupListView, so a zero height is
            // widened to WRAP_CONTENT before showing.
            ViewGroup.LayoutParams params = listViewLoadingView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            listViewLoadingView.setLayoutParams(params);
        }
        listViewLoadingView.setVisibility(View.VISIBLE);

        listViewLoadingView.refreshing();

        // The outer view is offset by the layout's height, the list jumps to that end, then the
        // offset animates back to 0; e.g. scrollY -30 with an 80 px header starts at 50.
        if (doScroll) {
            setHeaderScroll(scrollToY);
            ((ListView) refreshableView).setSelection(selection);
            smoothScrollTo(0);
        }
    }

    @Override
    void resetLayouts() {
        final LoadingLayout originalHeader, listViewLoadingView;
        final int selectionWhenShowing, scrollToY;
        final boolean resetSelection;

        switch (getCurrentMode()) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                originalHeader = getFooterLayout();
                listViewLoadingView = footerLayout;
                selectionWhenShowing = ((ListView) refreshableView).getCount() - 1;
                scrollToY = getFooterHeight();
                // The footer case measures from the last visible position to the footer row.
                resetSelection = Math.abs(((ListView) refreshableView).getLastVisiblePosition() - selectionWhenShowing) <= 1;
                break;
            case PULL_FROM_START:
            default:
                originalHeader = getHeaderLayout();
                listViewLoadingView = headerLayout;
                scrollToY = -getHeaderHeight();
                selectionWhenShowing = 0;
                // E.g. first visible position 1 gives |1 - 0| = 1, so the selection is reset;
                // position 2 is too far and is left alone.
                resetSelection = Math.abs(((ListView) refreshableView).getFirstVisiblePosition() - selectionWhenShowing) <= 1;
                break;
        }

        // If the ListView header loading layout is showing, then we need to
        // flip so that the original one is showing instead
        if (listViewLoadingView.getVisibility() == View.VISIBLE) {
            originalHeader.setVisibility(View.VISIBLE);
            listViewLoadingView.setVisibility(View.GONE);

            // Only reset the selection if the list is already near that end
            if (resetSelection && getState() != State.MANUAL_REFRESHING) {
                ((ListView) refreshableView).setSelection(selectionWhenShowing);

                // Scroll the ListView to the correct position taking into
                // account of the header/footer visibility.
                setHeaderScroll(scrollToY);
            }
        }

        // Finally, call up to super
        super.resetLayouts();
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return setupListView(context, attrs);
    }

    protected ListView newListView(Context context, AttributeSet attrs) {
        final InternalListView lv;
        // SDK 9 and later get the subclass that forwards over-scroll.
        if (Build.VERSION.SDK_INT >= 9) {
            lv = new InternalListViewSdk9(context, attrs);
        } else {
            lv = new InternalListView(context, attrs);
        }
        return lv;
    }

    protected ListView setupListView(Context context, AttributeSet attrs) {
        final ListView lv = newListView(context, attrs);
        // The same attributes style both in-list layouts, so the array is recycled only after both
        // are created.
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.PullToRefresh);
        // Each loading layout starts with zero height; handleRefreshing widens it on first use.
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        
        FrameLayout lvHeaderContainer = new FrameLayout(context);
        headerLayout = createLoadingLayout(context, Mode.PULL_FROM_START, a);
        lvHeaderContainer.addView(headerLayout, lp);
        // The header row is added without data and not selectable, and as the first header it
        // takes position 0 of the list.
        lv.addHeaderView(lvHeaderContainer, null, false);

        // Kept in a field because InternalListView.setAdapter attaches it to the list later.
        final FrameLayout lvFooterContainer = footerContainer = new FrameLayout(context);
        footerLayout = createLoadingLayout(context, Mode.PULL_FROM_END, a);
        lvFooterContainer.addView(footerLayout, lp);

        a.recycle();
        lv.setId(android.R.id.list);
        return lv;
    }
}
