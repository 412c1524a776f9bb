/*
 * Shows a small text badge over a corner or the centre of another view without taking part in any
 * layout. The target constructor adds the badge to the overlay of the target's parent. The parent
 * never lays out overlay children, so every change that can move or resize the badge (target
 * layout, text, position, margin, showing) calls positionBadge, which measures and places it by
 * hand. The AttributeSet constructor leaves no target, so positioning does nothing there.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 角标：盖在目标视图（例如底部导航按钮）的一角显示未读数。
 * 角标画在目标父布局的浮层上，不改变原有布局。
 */
public class NavigationView extends TextView {

    public static final int POSITION_TOP_LEFT = 0;
    public static final int POSITION_TOP_RIGHT = 1;
    public static final int POSITION_BOTTOM_LEFT = 2;
    public static final int POSITION_BOTTOM_RIGHT = 3;
    public static final int POSITION_CENTER = 4;

    private View target;
    private int badgePosition = POSITION_TOP_RIGHT;
    /**
     * Pixels, already converted from dp by setBadgeMargin.
     */
    private int badgeMargin;

    public NavigationView(Context context) {
        this(context, (View) null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationView(Context context, View target) {
        super(context);
        this.target = target;
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        // Without a ViewGroup parent the badge is never attached and never follows the target's
        // layout changes, though the explicit calls still set its bounds.
        if (target != null && target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    positionBadge();
                }
            });
        }
        // The badge starts hidden whatever text is set, until showBadge is called.
        setVisibility(GONE);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        positionBadge();
    }

    /** 角标离目标边缘的距离（dp） */
    public void setBadgeMargin(int margin) {
        badgeMargin = dp(margin);
        positionBadge();
    }

    public void showBadge() {
        setVisibility(VISIBLE);
        positionBadge();
    }

    public void hideBadge() {
        setVisibility(GONE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        positionBadge();
    }

    /** 浮层里的视图不参与布局，这里自己测量并放到目标的对应角上 */
    private void positionBadge() {
        if (target == null) {
            return;
        }
        // Measured with no constraint, so the text gets its natural one-line size.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = getMeasuredHeight();
        // The width is never less than the height, so a short count stays round: height 20 with a
        // text width of 14 gives a 20x20 badge.
        int width = Math.max(getMeasuredWidth(), height);
        int left;
        int top;
        // The target's left, top, right and bottom are relative to its parent, which is the same
        // coordinate space as that parent's overlay; an unknown position value falls back to
        // top-right.
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                left = target.getLeft() + badgeMargin;
                top = target.getTop() + badgeMargin;
                break;
            case POSITION_BOTTOM_LEFT:
                left = target.getLeft() + badgeMargin;
                top = target.getBottom() - height - badgeMargin;
                break;
            case POSITION_BOTTOM_RIGHT:
                left = target.getRight() - width - badgeMargin;
                top = target.getBottom() - height - badgeMargin;
                break;
            case POSITION_CENTER:
                left = (target.getLeft() + target.getRight() - width) / 2;
                top = (target.getTop() + target.getBottom() - height) / 2;
                break;
            case POSITION_TOP_RIGHT:
            default:
                left = target.getRight() - width - badgeMargin;
                top = target.getTop() + badgeMargin;
                break;
        }
        layout(left, top, left + width, top + height);
    }
}
