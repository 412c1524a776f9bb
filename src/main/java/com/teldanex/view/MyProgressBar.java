/*
 * Draws a circular progress ring: a full background circle, a clockwise arc from the top that
 * sweeps the whole-number percentage of progress over progressMax, and that percentage as centred
 * text. XML attributes supply colours, stroke width, text size and maximum, with density-scaled
 * defaults. The setters only store a value and invalidate, and onDraw recomputes everything from
 * the fields on each pass.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.teldanex.AppResources;

/**
 * 圆环进度：底环 roundColor，进度弧 progressColor，中间显示百分比
 */
public class MyProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = Color.LTGRAY;
    private int progressColor = Color.rgb(0xF0, 0x8C, 0x1E);
    private int textColor = Color.DKGRAY;
    private float roundWidth;
    private float textSize;
    private int progressMax = 100;
    private int progress = 0;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are in pixels and are set before attributes are read, so every attribute that
        // is absent falls back to its density-scaled value.
        float density = getResources().getDisplayMetrics().density;
        roundWidth = 3 * density;
        textSize = 10 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.ProgressBar);
            roundColor = a.getColor(AppResources.Styleable.ProgressBar_roundColor, roundColor);
            progressColor = a.getColor(AppResources.Styleable.ProgressBar_progressColor, progressColor);
            textColor = a.getColor(AppResources.Styleable.ProgressBar_textColor, textColor);
            roundWidth = a.getDimension(AppResources.Styleable.ProgressBar_roundWidth, roundWidth);
            textSize = a.getDimension(AppResources.Styleable.ProgressBar_textSize, textSize);
            progressMax = a.getInteger(AppResources.Styleable.ProgressBar_progressMax, progressMax);
            a.recycle();
        }
    }

    public synchronized void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    public synchronized void setProgress(int progress) {
        // Negative progress is clamped to 0; values above progressMax are kept and are capped at
        // 100% when drawn.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the padded area: 120x80 with no padding and a 6px
        // stroke gives size 80, centre (60,40) and radius 37, so the outer edge of the stroke
        // touches the short sides.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2 - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // Integer percentage: progress 37 of 80 gives 3700/80 = 46, a sweep of 165.6 degrees
        // clockwise from -90 (twelve o'clock); a maximum of 0 or less draws no arc and shows 0%.
        int percent = progressMax > 0 ? Math.min(100, progress * 100 / progressMax) : 0;
        paint.setColor(progressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, -90, 360f * percent / 100, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down and centres the digits vertically on cy.
        canvas.drawText(percent + "%", cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
