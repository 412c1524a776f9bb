/*
 * Draws one inactive dot per count reported by the attached ViewFlow, plus one active dot on top
 * of them. The active dot sits at the current index modulo the count plus a scroll fraction, so it
 * slides between dots and wraps from the last dot to the first. ViewFlow drives it through
 * setViewFlow, through onSwitched after a page change and through onScrolled while dragging or
 * animating; each call only stores values and redraws. Sizes and colours come from style
 * attributes when present and from density-based defaults otherwise.
 */
package com.teldanex.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.teldanex.AppResources;

/**
 * ViewFlow 的圆点指示器：圆点数为 ViewFlow.getViewsCount()，当前项（位置对圆点数取余）用 activeColor 画出，
 * 滑动时跟着移动
 */
public class CircleFlowIndicator extends View {

    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float activeRadius;
    private float circleSeparation;
    private boolean centered = true;

    private ViewFlow viewFlow;
    private int position;
    private float offset;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Default 4 dp, e.g. 8 px at density 2.
        radius = 4 * density;
        int activeColor = Color.WHITE;
        int inactiveColor = 0x66FFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.CircleFlowIndicator);
            activeColor = a.getColor(AppResources.Styleable.CircleFlowIndicator_activeColor, activeColor);
            inactiveColor = a.getColor(AppResources.Styleable.CircleFlowIndicator_inactiveColor, inactiveColor);
            radius = a.getDimension(AppResources.Styleable.CircleFlowIndicator_radiusFlow, radius);
            // Read after radius so its default follows a radius given in XML.
            activeRadius = a.getDimension(AppResources.Styleable.CircleFlowIndicator_activeRadius, radius);
            // Default spacing between centres is four radii, leaving a gap of one diameter between
            // dots, e.g. 32 px apart for 8 px dots.
            circleSeparation = a.getDimension(AppResources.Styleable.CircleFlowIndicator_circleSeparation,
                    2 * radius + 2 * radius);
            centered = a.getBoolean(AppResources.Styleable.CircleFlowIndicator_centered, centered);
            a.recycle();
        } else {
            activeRadius = radius;
            circleSeparation = 4 * radius;
        }
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(inactiveColor);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(activeColor);
    }

    /**
     * Both the measured width and the drawing depend on the ViewFlow's count, so both are
     * refreshed.
     */
    void setViewFlow(ViewFlow flow) {
        viewFlow = flow;
        requestLayout();
        invalidate();
    }

    /** 切换到了 position 项 */
    void onSwitched(View view, int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    /** 从 position 项滑出了 fraction 个宽度（正值向后） */
    void onScrolled(int position, float fraction) {
        this.position = position;
        offset = fraction;
        invalidate();
    }

    private int getCount() {
        return viewFlow == null ? 0 : viewFlow.getViewsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dots span (count − 1) spacings plus the larger diameter plus 1 px: 5 dots at 32 px
        // spacing and 8 px radius give 128 + 16 + 1 = 145 px plus padding.
        int width = Math.round(getPaddingLeft() + getPaddingRight() + Math.max(0, count - 1) * circleSeparation
                + 2 * Math.max(radius, activeRadius) + 1);
        int height = Math.round(getPaddingTop() + getPaddingBottom() + 2 * Math.max(radius, activeRadius) + 1);
        // resolveSize lets an exact or at-most parent size override this.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // No ViewFlow, or a count of zero, draws nothing; this also keeps the modulo below from
        // dividing by zero.
        if (count <= 0) {
            return;
        }
        float maxRadius = Math.max(radius, activeRadius);
        float left = getPaddingLeft() + maxRadius;
        // Centred mode places the row in the middle of the full width and ignores horizontal
        // padding.
        if (centered) {
            float content = (count - 1) * circleSeparation;
            left = (getWidth() - content) / 2f;
        }
        float cy = getPaddingTop() + maxRadius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * circleSeparation, cy, radius, inactivePaint);
        }
        // position may exceed count when the adapter reports many items: position 7, count 5 and
        // offset 0.5 put the dot at 2.5, midway between the third and fourth dots; position 4 with
        // offset 1.0 gives 5, which wraps to the first dot.
        float active = (position % count) + offset;
        // Dragging back from index 0 yields negative values, which are lifted by count before the
        // final modulo.
        if (active < 0) {
            active += count;
        }
        canvas.drawCircle(left + (active % count) * circleSeparation, cy, activeRadius, activePaint);
    }
}
