/*
 * Shows a drawable through a matrix built from two parts: baseMatrix fits the image centred inside
 * the padded area, and suppMatrix holds the user's zoom and pan. applyMatrix clamps suppMatrix
 * with checkBounds, then draws base followed by supp. Touches go through a GestureDetector, whose
 * ZoomGestureListener receives this view and has only its long press overridden here, and through
 * a ScaleGestureDetector. After that, the zoomState machine in onTouchEvent chooses between drag,
 * zoom and a delayed click posted to clickHandler. While zoomed in, the parent is asked not to
 * intercept, and it is released once a pan reaches the image edge. A new drawable or a new size
 * resets the zoom.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 可缩放的图片：双指缩放、拖动、双击放大/还原，单击回调 onClickListener，长按回调 performLongClick。
 * 缩放比例以"图片适应控件大小"为 1。
 */
public class ZoomImageView extends ImageView {

    /**
     * Per-gesture state, reset to STATE_NONE on each ACTION_DOWN; only a gesture that stays in
     * STATE_NONE until ACTION_UP produces a click.
     */
    static final int STATE_NONE = 0;
    static final int STATE_DRAG = 1;
    static final int STATE_ZOOM = 2;
    static final int STATE_DOUBLE_TAP = 5;

    /** 双击放大到的比例 */
    static float doubleTapScale = 2.0f;
    /**
     * Upper limit of getScale() enforced while pinching; the lower limit is initScale.
     */
    private static final float MAX_SCALE = 4.0f;
    private static final long CLICK_DELAY_MS = 300L;

    /** 初始（适应控件）比例 */
    float initScale = 1.0f;
    /**
     * While true, pinching and dragging are ignored; AutoScaleRunnable sets it back to false when
     * it finishes.
     */
    boolean isAutoScale = false;
    int zoomState = STATE_NONE;
    Handler clickHandler;
    OnClickListener onClickListener;

    /**
     * suppMatrix is applied after baseMatrix, in view coordinates, so gesture focus points can be
     * used directly as pivots; drawMatrix is a reused holder for their product.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private int touchSlop;
    private float downX, downY, lastX, lastY;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // ImageView uses setImageMatrix only in MATRIX scale type, and all drawing here relies on
        // that.
        super.setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        clickHandler = new ZoomImageHandler(this);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this) {
            @Override
            public void onLongPress(MotionEvent e) {
                // Only a press still in STATE_NONE counts; the pending click message is dropped,
                // and the state change keeps ACTION_UP from posting a new one.
                if (zoomState == STATE_NONE) {
                    clickHandler.removeMessages(0);
                    zoomState = STATE_DOUBLE_TAP;
                    performLongClick();
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning true without scaling still consumes the event, so the detector takes
                // the current span as the reference for the next factor.
                if (getDrawable() == null || isAutoScale) {
                    return true;
                }
                zoomState = STATE_ZOOM;
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps so the product lands exactly on the limit: at scale 3.5 with factor 1.2
                // the product 4.2 exceeds MAX_SCALE, so factor becomes 4 / 3.5 ≈ 1.143 and the
                // result is 4; at 1.1 with factor 0.8 it becomes 1 / 1.1 and lands on initScale.
                if (scale * factor < initScale) {
                    factor = initScale / scale;
                } else if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                // Pivot is the pinch focus; applyMatrix then re-centres the image or pulls it back
                // to the edges, so the focus may drift slightly.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so it is recomputed and any zoom is discarded.
        resetMatrix();
    }

    /** 图片按 FIT_CENTER 放好，用户缩放清零 */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // Without a drawable, a laid-out size or a positive intrinsic size, baseMatrix stays
        // identity.
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // CENTER keeps the aspect ratio: a 200×100 image in a 400×400 area scales by 2 to
            // 400×200 and moves down 100.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Clamping happens on suppMatrix before combining, so every change routed through
        // applyMatrix stays bounded.
        checkBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /** 图片当前显示的区域 */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // Same product as drawMatrix, computed fresh so it reflects suppMatrix before drawMatrix
        // is updated.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** 图片比控件小时居中，比控件大时不留空白 */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0, dy = 0;
        // Smaller than the area: centre it, e.g. width 400, image 300 wide with left 20 gives dx =
        // 50 − 20 = 30. Larger: close any gap, e.g. left 10 gives dx = −10, right 390 gives dx =
        // 10. The same rule applies vertically; only translation is added, so the scale is
        // unchanged.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    /** 当前缩放比例（1 为适应控件） */
    public final float getScale() {
        suppMatrix.getValues(values);
        // Reads only suppMatrix, so 1 means the fitted size whatever the image's pixel size; the X
        // scale stands for both axes because every scaling here is uniform.
        return values[Matrix.MSCALE_X];
    }

    /** 图片还能朝 dx 方向移动（放大后未到边缘） */
    private boolean canPan(float dx) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Positive dx (finger moving right) can pan only while the left edge lies off to the left;
        // negative dx only while the right edge extends past the width.
        return dx > 0 ? rect.left < 0 : rect.right > width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 先清状态：双击的第二次按下由 gestureDetector 标成 STATE_DOUBLE_TAP，抬起时不再算单击
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            zoomState = STATE_NONE;
        }
        // Both detectors see every event before the switch, so states they set on this event are
        // visible below.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                if (parent != null) {
                    // A zoomed image keeps the gesture for panning; at fit size the parent is free
                    // to intercept.
                    parent.requestDisallowInterceptTouchEvent(getScale() > initScale);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means pinch, which also blocks the drag branch and the ACTION_UP
                // click.
                zoomState = STATE_ZOOM;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX(), y = event.getY();
                // Slop is measured from the down point; STATE_DRAG then lasts for the gesture
                // unless a pinch switches it to STATE_ZOOM.
                if (zoomState == STATE_NONE
                        && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    zoomState = STATE_DRAG;
                }
                // Panning applies only when zoomed in; the horizontal edge check still runs, so a
                // zoomed image that reaches its edge hands the swipe back to the parent.
                if (zoomState == STATE_DRAG && event.getPointerCount() == 1 && !isAutoScale) {
                    float dx = x - lastX;
                    if (getScale() > initScale) {
                        suppMatrix.postTranslate(dx, y - lastY);
                        applyMatrix();
                    }
                    // 图片已到边缘时交给外层（如 ViewPager）翻页
                    if (parent != null && !canPan(dx)) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Updated on every move, also before slop is crossed, so the first drag step is
                // measured from the previous event, not from the down point.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A drag, pinch, long press or double tap has moved the state off STATE_NONE, so
                // only plain taps post a click.
                if (zoomState == STATE_NONE && onClickListener != null) {
                    // 延迟发出单击，双击时由 ZoomGestureListener 取消
                    clickHandler.sendEmptyMessageDelayed(0, CLICK_DELAY_MS);
                }
                break;
            default:
                break;
        }
        // Always consumes the event so this view receives the whole gesture, including the
        // ACTION_UP that posts the click.
        return true;
    }

    /**
     * 以 (x, y) 为中心逐帧缩放到 targetScale
     */
    class AutoScaleRunnable implements Runnable {
        /**
         * Changes the scale by 7% per frame: zooming from 1 to 2 takes 11 frames (1.07^11 ≈ 2.105,
         * about 176 ms at 16 ms per frame) before the final correction.
         */
        private static final float STEP_IN = 1.07f;
        private static final float STEP_OUT = 0.93f;
        private final float targetScale;
        private final float x;
        private final float y;
        private final float step;

        AutoScaleRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            // Direction is fixed from the scale at construction; if the scale already equals
            // targetScale, STEP_OUT is chosen, one frame shrinks and the final correction scales
            // back.
            step = getScale() < targetScale ? STEP_IN : STEP_OUT;
        }

        @Override
        public void run() {
            suppMatrix.postScale(step, step, x, y);
            applyMatrix();
            float scale = getScale();
            // Keeps stepping, posted on this view, until the scale passes the target.
            if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
                postDelayed(this, 16L);
            } else {
                // Overshoot correction: 2 / 2.105 ≈ 0.95 brings the scale back to exactly 2.
                float last = targetScale / scale;
                suppMatrix.postScale(last, last, x, y);
                applyMatrix();
                isAutoScale = false;
            }
        }
    }
}
