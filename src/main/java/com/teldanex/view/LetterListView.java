/*
 * Draws the 27 index letters evenly down its height and maps a touch to a letter by its vertical
 * position. Two things can highlight a letter at the same time: firstLetter, set by the caller,
 * and touchedIndex, set while a finger is down. onDraw draws both in the app color and bold. The
 * listener fires only when the finger moves onto a different letter.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldanex.AppResources;

/**
 * 通讯录右侧的字母索引条：手指按到/滑到某个字母时通知监听器；
 * setFirstLetter 标出列表当前第一项所在的字母
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Compared ignoring case; the empty string matches no letter.
     */
    private String firstLetter = "";
    /**
     * -1 while no finger is down.
     */
    private int touchedIndex = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter == null ? "" : firstLetter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // A height of 540 gives 20 per letter, so the text size is 16, capped at 14dp.
        float itemHeight = height / (float) LETTERS.length;
        paint.setTextSize(Math.min(itemHeight * 0.8f, 14 * getResources().getDisplayMetrics().density));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean current = LETTERS[i].equalsIgnoreCase(firstLetter) || i == touchedIndex;
            paint.setColor(current ? getResources().getColor(AppResources.Color2.color_app) : Color.GRAY);
            paint.setFakeBoldText(current);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting the mean of ascent and descent centers each glyph on centerY.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Height 540 with no padding and y 100 gives 100 / 540 * 27 = 5, which is "F". The clamp
        // below maps touches above or below the bar to "A" or "#", and turns the -1 for zero
        // height into 0.
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener is told only on a change, so holding still does not repeat the
                // letter.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the touch highlight is cleared; firstLetter stays marked.
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
