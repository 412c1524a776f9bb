/*
 * Draws a pill-shaped track with a round white thumb in place of the CheckBox look. onMeasure asks
 * for 50 by 30 dp plus padding, which the parent's specs may override. onDraw reads isChecked and
 * isEnabled afresh each time.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.teldanex.AppResources;

/**
 * 开关样式的 CheckBox：选中时滑块在右、底色为主题色，未选中时滑块在左、底色为灰色
 */
public class CheckSwitchButton extends CheckBox {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public CheckSwitchButton(Context context) {
        super(context);
        init();
    }

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Removing the button drawable and the background leaves only what onDraw paints; onDraw
        // never calls super, so CheckBox text is not drawn either.
        setButtonDrawable(null);
        setBackgroundDrawable(null);
    }

    private int dp(float value) {
        // Rounded to whole pixels, e.g. at density 3, dp(50) is 150.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(50) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dp(30) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height as the corner radius makes the ends semicircles; with height 90, the
        // thumb center sits 45 from either end and its radius is 45 minus dp(2).
        float radius = height / 2;
        track.set(left, top, left + width, top + height);
        int onColor = getResources().getColor(AppResources.Color2.color_app);
        paint.setColor(isChecked() ? onColor : Color.LTGRAY);
        if (!isEnabled()) {
            // Only the track is dimmed, since the later setColor(WHITE) resets alpha to opaque.
            paint.setAlpha(128);
        }
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float cx = isChecked() ? left + width - radius : left + radius;
        canvas.drawCircle(cx, top + radius, radius - dp(2), paint);
    }
}
