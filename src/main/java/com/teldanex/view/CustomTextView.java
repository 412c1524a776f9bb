/*
 * Sets END ellipsizing once and, whenever the height changes, sets max lines to the number of
 * whole lines that fit inside the vertical padding.
 */
package com.teldanex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 固定大小的格子里显示的文字：行数按高度能放下的计算，放不下时末尾显示省略号
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int lineHeight = getLineHeight();
        int available = h - getPaddingTop() - getPaddingBottom();
        if (lineHeight > 0 && available > 0 && h != oldh) {
            // E.g. height 100, padding 10 and 10, line height 24: 80 / 24 gives 3 lines; at least
            // one line is always kept. A later text size change is not reflected until the height
            // changes.
            setMaxLines(Math.max(1, available / lineHeight));
        }
    }
}
