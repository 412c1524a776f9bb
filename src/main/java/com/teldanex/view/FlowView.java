/*
 * Lays children out left to right and starts a new row when the next child would pass the right
 * padding, with a fixed spacing between items and between rows, stopping after maxLines rows.
 * setData and setUsers rebuild the children from a list, and addItem gives each one the shared
 * click listener. onMeasure and onLayout walk the same children with the same wrap rule, so the
 * measured height covers only the rows that get laid out.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.bean.BaseUserBean;
import com.teldanex.bean.FindOnlineBean;
import com.teldanex.utils.ImageLoaderConfig;

import java.util.List;

/**
 * 自动换行排列子视图的布局：标签（setData）或用户头像（setUsers），最多显示 maxLines 行。
 * 每个子视图的 tag 是它的值（标签名 / 用户 id），点击交给 setOnItemClickListener 的监听器。
 */
public class FlowView extends ViewGroup {

    /**
     * Number of rows allowed; MAX_VALUE means no limit.
     */
    private int maxLines = Integer.MAX_VALUE;
    private OnClickListener itemClickListener;
    /**
     * Gap of 8dp used both between items in a row and between rows.
     */
    private final int spacing;

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    /**
     * Converts dp to pixels and rounds; 8dp at density 2.0 gives 16.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setOnItemClickListener(OnClickListener listener) {
        itemClickListener = listener;
        // Existing children get the listener here, and later ones get it in addItem.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    /** 标签，tag 为标签名 */
    public void setData(List<FindOnlineBean> data) {
        // Old children are always removed first, so a null list leaves the view empty.
        removeAllViews();
        if (data == null) {
            return;
        }
        int padding = dp(6);
        for (FindOnlineBean bean : data) {
            TextView tag = new TextView(getContext());
            tag.setText(bean.getName());
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tag.setTextColor(getResources().getColor(AppResources.Color2.color_app));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(padding * 2, padding, padding * 2, padding);
            tag.setBackgroundColor(Color.WHITE);
            tag.setTag(bean.getName());
            addItem(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** 用户头像，tag 为用户 id（Integer） */
    public void setUsers(List<BaseUserBean> users, MgApplication application) {
        removeAllViews();
        if (users == null) {
            return;
        }
        // 一行放 8 个头像
        int size = Math.max(dp(24), application.getScreenWidth() / 8 - spacing);
        for (BaseUserBean user : users) {
            RoundImageViewByXfermode head = new RoundImageViewByXfermode(getContext());
            head.setTag(Integer.valueOf(user.getId()));
            addItem(head, new LayoutParams(size, size));
            ImageLoader.getInstance().displayImage(user.getHeadImgPath(), head, ImageLoaderConfig.getDefaultOptions());
        }
    }

    private void addItem(View child, LayoutParams params) {
        child.setOnClickListener(itemClickListener);
        addView(child, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // When the width is UNSPECIFIED nothing wraps, so all children go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // A row wraps only if it already holds an item, so a child wider than the row gets a
            // row to itself.
            if (!unbounded && lineWidth > 0 && lineWidth + cw > maxWidth) {
                // Once maxLines rows are full, the remaining children are not measured and add no
                // height.
                if (lines >= maxLines) {
                    break;
                }
                lines++;
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing follows every item, and width drops the trailing one. Items 100 and 60 wide
            // with spacing 16 give lineWidth 192 and width 176.
            lineWidth += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
            width = Math.max(width, lineWidth - spacing);
        }
        // The last row is added here, because the loop adds a row's height only when it wraps.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(unbounded ? width : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, so the rows match the measured height.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (lines > maxLines) {
                // 超出最多行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
