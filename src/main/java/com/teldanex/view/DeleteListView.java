/*
 * Intercepts touches and turns horizontal drags on a row into scrolling of that row view, clamped
 * between 0 and scrollWidth. handleDown picks the row and decides whether the gesture only closes
 * an open row. checkSwipeStart decides when a drag becomes a swipe. onTouchEvent moves the row and
 * snaps it open or closed on release. openedItem tracks the open row as a view rather than a
 * position, and positions passed to the listener exclude header views.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldanex.AppResources;

/**
 * 左滑删除的列表：向左滑动一行，整行内容左移 scrollWidth，露出行布局右侧的删除（编辑）按钮；
 * 向右滑动、点击其它行或调用 closeOpenedItem()/reset() 时收回。
 * 行是否可删由 DeleteListListener.isDeletable 决定，按钮本身的点击由适配器处理。
 */
public class DeleteListView extends ListView {

    public interface DeleteListListener {
        /** 第 position 行（适配器位置）是否可以左滑删除 */
        boolean isDeletable(int position);

        /** 第 position 行已滑开，露出删除按钮 */
        void onDelete(int position);

        /** 滑开的行被收回（未删除） */
        void onBack();
    }

    private DeleteListListener listener;
    private int scrollWidth;
    /**
     * Minimum horizontal travel before a drag counts as a swipe.
     */
    private final int touchSlop;

    private View openedItem;
    private View touchItem;
    private int touchPosition = INVALID_POSITION;
    /**
     * The down coordinates are the origin for both swipe detection and the drag offset.
     */
    private float downX, downY;
    /**
     * The row's scroll at touch down, so dragging an open row starts from scrollWidth instead of
     * 0.
     */
    private int startScrollX;
    private boolean swiping = false;
    /** 本次手势只用于收回已滑开的行 */
    private boolean closingGesture = false;

    public DeleteListView(Context context) {
        this(context, null);
    }

    public DeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scrollWidth = getResources().getDimensionPixelSize(AppResources.Dimen.delete_action_len);
    }

    public void setDeleteListioner(DeleteListListener listener) {
        this.listener = listener;
    }

    /** 滑开时整行左移的距离（像素） */
    public void setScrollWidth(int scrollWidth) {
        this.scrollWidth = scrollWidth;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Clears open and half-dragged rows before the new adapter's rows reuse these views.
        reset();
        super.setAdapter(adapter);
    }

    /** 收回滑开的行并通知监听器 */
    public void closeOpenedItem() {
        if (openedItem != null) {
            openedItem.scrollTo(0, 0);
            openedItem = null;
            if (listener != null) {
                listener.onBack();
            }
        }
    }

    /** 直接收回（例如删除一行后），不通知监听器 */
    public void reset() {
        if (openedItem != null) {
            openedItem.scrollTo(0, 0);
            openedItem = null;
        }
        // Every visible child is scrolled back, not just openedItem, since a row may have been
        // left partly dragged.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).scrollTo(0, 0);
        }
        touchItem = null;
        swiping = false;
    }

    private void handleDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        touchPosition = pointToPosition((int) downX, (int) downY);
        // pointToPosition counts headers, and the child index is that position minus the first
        // visible position.
        touchItem = touchPosition == INVALID_POSITION ? null : getChildAt(touchPosition - getFirstVisiblePosition());
        startScrollX = touchItem == null ? 0 : touchItem.getScrollX();
        // Touching anywhere other than the open row, including empty space where touchItem is
        // null, closes that row and makes the rest of the gesture do nothing.
        closingGesture = openedItem != null && touchItem != openedItem;
        if (closingGesture) {
            closeOpenedItem();
        }
    }

    /** 水平移动超过 touchSlop 时开始滑动：左滑要求该行可删，右滑要求该行已滑开 */
    private boolean checkSwipeStart(MotionEvent ev) {
        if (swiping || closingGesture || touchItem == null || listener == null) {
            return swiping;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            // Left swipes need listener.isDeletable for the position without headers; right swipes
            // start only on the row that is already open.
            if (dx < 0 ? listener.isDeletable(touchPosition - getHeaderViewsCount()) : touchItem == openedItem) {
                swiping = true;
                // Stops parent views from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(ev);
                if (closingGesture) {
                    // Taking the gesture at touch down keeps rows from receiving a click while an
                    // open row closes.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkSwipeStart(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (closingGesture) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (closingGesture) {
                    return true;
                }
                if (!swiping && checkSwipeStart(ev)) {
                    // 列表自己的按下/滚动状态取消掉
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Needed when the swipe is first detected here rather than in
                    // onInterceptTouchEvent, where the framework cancels the child itself.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // E.g. scrollWidth 200 and a closed row dragged 120 px left: 0 - (-120) gives
                    // 120; an open row dragged 50 px right gives 150.
                    int offset = startScrollX - Math.round(ev.getX() - downX);
                    touchItem.scrollTo(Math.max(0, Math.min(scrollWidth, offset)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (closingGesture) {
                    closingGesture = false;
                    return true;
                }
                if (swiping) {
                    swiping = false;
                    // Past half the width the row snaps open, so 120 > 100 opens it; onDelete
                    // fires only when the row was not already open, and onBack only when an open
                    // row closes.
                    if (touchItem.getScrollX() > scrollWidth / 2) {
                        touchItem.scrollTo(scrollWidth, 0);
                        if (openedItem != touchItem) {
                            openedItem = touchItem;
                            listener.onDelete(touchPosition - getHeaderViewsCount());
                        }
                    } else {
                        touchItem.scrollTo(0, 0);
                        if (openedItem == touchItem) {
                            openedItem = null;
                            listener.onBack();
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
