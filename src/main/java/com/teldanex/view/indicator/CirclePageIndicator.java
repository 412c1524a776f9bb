/*
 * Draws one dot per page of the attached ViewPager plus a filled dot for the current page, with
 * dots three radii apart. setViewPager registers this view as the pager's page listener.
 * onPageScrolled and onPageSelected update currentPage, snapPage and pageOffset and invalidate,
 * and onDraw reads those fields. With snap off, the filled dot slides with pageOffset between
 * pages; with snap on, it jumps only when a page is selected. Every page event is also forwarded
 * to the listener set through setOnPageChangeListener.
 */
package com.teldanex.view.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.teldanex.AppResources;

/**
 * ViewPager 的圆点指示器：每页一个空心/浅色圆点，当前页用 fillColor 实心圆点表示，
 * 不吸附（snap=false）时实心圆点随滑动平移。页面事件转给 setOnPageChangeListener 设置的监听器。
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean centered = true;
    private boolean snap = false;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    /**
     * Page shown by the filled dot in snap mode; only setViewPager, notifyDataSetChanged and
     * onPageSelected change it.
     */
    private int snapPage;
    /**
     * Fraction of the way from currentPage toward the next page, as reported by onPageScrolled; it
     * is added to the dot position only when snap is off.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        int fillColor = Color.WHITE;
        int pageColor = 0x66FFFFFF;
        // Fully transparent by default, so onDraw draws no ring unless a stroke color is given.
        int strokeColor = 0x00000000;
        float strokeWidth = density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.CirclePageIndicator);
            centered = a.getBoolean(AppResources.Styleable.CirclePageIndicator_centered, centered);
            fillColor = a.getColor(AppResources.Styleable.CirclePageIndicator_fillColor, fillColor);
            pageColor = a.getColor(AppResources.Styleable.CirclePageIndicator_pageColor, pageColor);
            strokeColor = a.getColor(AppResources.Styleable.CirclePageIndicator_strokeColor, strokeColor);
            strokeWidth = a.getDimension(AppResources.Styleable.CirclePageIndicator_strokeWidth, strokeWidth);
            radius = a.getDimension(AppResources.Styleable.CirclePageIndicator_radius, radius);
            snap = a.getBoolean(AppResources.Styleable.CirclePageIndicator_snap, snap);
            a.recycle();
        }
        pageFill.setStyle(Paint.Style.FILL);
        pageFill.setColor(pageColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
    }

    public void setViewPager(ViewPager view) {
        // Attaching the same pager again returns early, so this view is never registered twice; a
        // new pager must not be null, because its listener method is called directly.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = snapPage = viewPager.getCurrentItem();
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** 页数变化后重画 */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            currentPage = snapPage = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Width covers count dots of 2r, count-1 gaps of r and one extra pixel: with radius 6 px
        // and 4 pages that is 48 + 18 + 1 = 67 px before padding.
        int width = Math.round(getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius + 1);
        int height = Math.round(getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Keeps the filled dot on the last dot when the adapter has shrunk below the stored page.
        if (currentPage >= count) {
            currentPage = count - 1;
        }
        float spacing = radius * 3;
        float left = getPaddingLeft() + radius;
        if (centered) {
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // From the first dot's left edge to the last dot's right edge the dots span count*3r -
            // r, so this adds half of the width left over.
            left += (available - count * spacing + radius) / 2f;
        }
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = left + i * spacing;
            canvas.drawCircle(cx, cy, radius, pageFill);
            if (strokePaint.getStrokeWidth() > 0 && Color.alpha(strokePaint.getColor()) > 0) {
                // The ring is inset by half its width so its outer edge lands on the dot radius;
                // it is skipped for zero width or a fully transparent color.
                canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2f, strokePaint);
            }
        }
        float shift = (snap ? snapPage : currentPage) * spacing;
        if (!snap) {
            // Example: page 1 with pageOffset 0.5 and radius 6 px gives spacing 18 and a shift of
            // 18 + 9 = 27 px, halfway between the second and third dots.
            shift += pageOffset * spacing;
        }
        canvas.drawCircle(left + shift, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // During a non-snap swipe, onPageScrolled already moves the dot, so a selection is applied
        // here only when snapping or when the pager is at rest.
        if (snap || pageOffset == 0) {
            currentPage = position;
            snapPage = position;
            invalidate();
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
