/*
 * Clips an ImageView's picture to a circle or a rounded rectangle. onDraw renders the normal image
 * into an offscreen layer, draws a cached opaque shape bitmap over it with DST_IN so that only
 * pixels under the shape keep their alpha, and then restores the layer onto the canvas.
 * onSizeChanged clears the mask and getMask rebuilds it lazily; in circle mode onMeasure also
 * makes the view square.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.teldanex.AppResources;

/**
 * 圆形或圆角图片：先照常画出图片，再用 DST_IN 模式盖上一张形状蒙版，形状外的像素被去掉。
 * type 0 为圆形（默认），1 为圆角矩形（圆角半径 borderRadius）。
 */
public class RoundImageViewByXfermode extends ImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private int borderRadius;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The cached mask for the last drawn size; it is null before the first draw and after a
     * resize.
     */
    private Bitmap mask;

    public RoundImageViewByXfermode(Context context) {
        this(context, null);
    }

    public RoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderRadius = Math.round(10 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.RoundImageViewByXfermode);
            // Any type other than TYPE_ROUND gets a circular mask, but only TYPE_CIRCLE is squared
            // in onMeasure.
            type = a.getInt(AppResources.Styleable.RoundImageViewByXfermode_type, TYPE_CIRCLE);
            borderRadius = a.getDimensionPixelSize(AppResources.Styleable.RoundImageViewByXfermode_borderRadius,
                    borderRadius);
            a.recycle();
        }
        init();
    }

    /**
     * @param type         TYPE_CIRCLE 或 TYPE_ROUND
     * @param borderRadius 圆角半径（像素）
     */
    public RoundImageViewByXfermode(Context context, int type, int borderRadius) {
        super(context);
        this.type = type;
        this.borderRadius = borderRadius;
        init();
    }

    private void init() {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (type == TYPE_CIRCLE) {
            // Circle mode shrinks the view to its smaller side, so 200x120 measures as 120x120; a
            // zero side keeps the measurement super produced.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            if (size > 0) {
                setMeasuredDimension(size, size);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask = null;
    }

    private Bitmap getMask(int width, int height) {
        if (mask == null || mask.getWidth() != width || mask.getHeight() != height) {
            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mask);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (type == TYPE_ROUND) {
                // Only the alpha of the paint's default opaque colour matters, because DST_IN
                // keeps image pixels where the mask is opaque.
                canvas.drawRoundRect(new RectF(0, 0, width, height), borderRadius, borderRadius, paint);
            } else {
                // The circle is centred and fits the smaller side when the view is not square.
                float radius = Math.min(width, height) / 2f;
                canvas.drawCircle(width / 2f, height / 2f, radius, paint);
            }
        }
        return mask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        // With no picture or no size, the view draws normally and skips the layer and the mask
        // allocation.
        if (width <= 0 || height <= 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // The layer confines DST_IN to the image's own pixels; without it, the mask would also
        // erase whatever was already drawn beneath this view.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        canvas.drawBitmap(getMask(width, height), 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
