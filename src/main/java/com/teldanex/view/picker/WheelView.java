/*
 * Shows the adapter's items as a vertical wheel of five rows, with the current item in the middle
 * row, and can wrap around when cyclic. Touches go to a GestureDetector built with a
 * WheelGestureListener, and a WheelScrollHandler receives the scroll and justify messages.
 * Movement reaches the wheel through doScroll, which accumulates scrollingOffset and moves
 * currentItem one item for each full row passed. When the finger lifts without a handled gesture,
 * justify hands the leftover offset to the Scroller. onDraw paints the rows around currentItem,
 * displaced by scrollingOffset.
 */
package com.teldanex.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.teldanex.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列 adapter 的各项，中间一项为当前项。手指拖动/甩动滚动，松手后对齐到最近的一项；
 * 当前项变化时通知 addChangingListener 加入的监听器。
 */
public class WheelView extends View {

    /** 可见的行数 */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Duration in milliseconds of the scroll that justify starts.
     */
    private static final int SCROLLING_DURATION = 400;
    /** 动画消息：0 为甩动，1 为对齐 */
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    /** 文字大小（像素） */
    public int textSize;

    WheelAdapter adapter;
    int currentItem = 0;
    boolean isCyclic = false;
    /**
     * Pixel displacement of the rows from their rest position; doScroll leaves it within one row
     * of zero, and setCurrentItem resets it to 0.
     */
    int scrollingOffset;
    boolean isScrollingPerformed;
    Scroller scroller;
    /**
     * Last scroller position consumed; justify zeroes it when it starts the scroller from 0.
     */
    int lastScrollY;
    Handler animationHandler;

    private String label;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to 16 dp in pixels, e.g. 32 px at density 2, which makes each row 64 px high.
        textSize = Math.round(16 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context, new DecelerateInterpolator());
        animationHandler = new WheelScrollHandler(this);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** 换 adapter 时保留当前项，超出新范围的取最后一项 */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        if (adapter != null && adapter.getItemsCount() > 0 && currentItem >= adapter.getItemsCount()) {
            setCurrentItem(adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    /** 当前项右侧显示的单位，如"年" */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // In cyclic mode, out-of-range indexes wrap, e.g. -1 with 12 items becomes 11 and 13
            // becomes 1; otherwise they are ignored.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            // Listeners run after currentItem and the offset are updated, so getCurrentItem
            // already returns the new index inside them.
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    /** 当前项每次变化（包括滚动过程中）都会通知 */
    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    int getItemHeight() {
        // Kept at least 1 so that doScroll never divides by a zero row height.
        return Math.max(1, textSize * 2);
    }

    // ------------------------------------------------------------------ 滚动

    void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
        }
    }

    void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
        }
        invalidate();
    }

    void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    void setNextMessage(int message) {
        // Clearing first leaves at most one animation message pending, so a new one replaces any
        // earlier scroll or justify.
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    /**
     * 内容移动 delta 像素（正值向下，露出前面的项），每移过一行当前项变化一次
     */
    void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int count = adapter.getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole rows count: 160 px at 64 px rows
        // is 2 steps and -100 px is -1.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        // setCurrentItem zeroes scrollingOffset, so the total is saved first and the consumed rows
        // are subtracted after. Example: rows of 64, item 5, offset 10 and delta 150 give 160, two
        // steps, item 3 and an offset of 32.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - steps * itemHeight;
        // Example at the first item: offset 0 and delta 100 keep item 0 and leave 100, which is
        // clamped to 64.
        if (!isCyclic) {
            // 两端最多多拉出一行，松手后弹回
            scrollingOffset = Math.max(-itemHeight, Math.min(itemHeight, scrollingOffset));
        }
        invalidate();
    }

    /** 对齐到最近的一项 */
    void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int itemHeight = getItemHeight();
        int offset = scrollingOffset;
        // A positive offset leads toward the previous item and a negative one toward the next, so
        // only the edge in that direction blocks the jump when not cyclic.
        boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
        if (Math.abs(offset) > itemHeight / 2 && (isCyclic || canMove)) {
            // 超过半行：滚到相邻的一项
            offset = offset > 0 ? offset - itemHeight : offset + itemHeight;
        }
        // Example with rows of 64: an offset of 40, past half a row, is handed to the scroller as
        // -24; an offset of 20 is handed over unchanged.
        if (offset != 0) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, even with no adapter or while disabled, so touches never pass
        // through the wheel.
        if (adapter == null || !isEnabled()) {
            return true;
        }
        // justify runs on ACTION_UP only when the detector did not consume that event itself.
        if (!gestureDetector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    // ------------------------------------------------------------------ 测量与绘制

    private String getText(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        return adapter.getItem(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int maxLength = adapter == null ? 2 : Math.max(2, adapter.getMaximumLength());
        // Reserves one digit width more than the longest item, at least 2; the label is counted
        // twice, so the centred text still leaves room for it on the right.
        float textWidth = paint.measureText("0") * (maxLength + 1);
        if (label != null) {
            textWidth += paint.measureText(label) * 2;
        }
        int width = Math.round(textWidth) + getPaddingLeft() + getPaddingRight();
        // Five rows tall, e.g. 320 px for 64 px rows, plus padding.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int highlight = getResources().getColor(AppResources.Color2.color_app);

        // 中间选中区域的上下边线
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);

        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moves the baseline from a row centre so that the glyphs are centred vertically; ascent
        // is negative and descent positive.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Draws three rows on each side of the centre, one more than the five visible, so rows
        // sliding in during a scroll are already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = getText(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            boolean current = i == 0;
            paint.setColor(current ? highlight : Color.DKGRAY);
            // Alpha drops by 70 per row away from the centre: 185, then 115, then 45, which is
            // raised to the floor of 60.
            paint.setAlpha(current ? 255 : Math.max(60, 255 - Math.abs(i) * 70));
            canvas.drawText(text, centerX, y + baseline, paint);
        }
        if (label != null) {
            paint.setColor(highlight);
            paint.setAlpha(255);
            String current = getText(currentItem);
            float textWidth = current == null ? 0 : paint.measureText(current);
            // The label sits on the centre row, a quarter of the text size past the current item's
            // text; the shared paint returns to centre alignment because the row loop depends on
            // it.
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textWidth / 2 + textSize / 4f, centerY + baseline, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
