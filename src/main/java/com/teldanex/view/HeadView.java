/*
 * Builds a title bar in code: a vertical stack of a hidden status-bar spacer over a fixed-height
 * RelativeLayout bar. The bar holds back text, a centered title and the right-hand buttons, all
 * white on the app color. Every optional control starts GONE and is shown by the setter that
 * attaches its listener. The right icon and the right text share the same right-edge slot, so
 * showing one hides the other, and the second icon is pinned to the left of the icon's id.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources;

/**
 * 页面顶部标题栏：返回、标题、右侧图标按钮（commont_head_func）、右侧文字按钮（commont_head_func_t）、
 * 第二个图标按钮（commont_head_func0），上方是状态栏占位（commont_head_status）。
 * 监听器设在各个子视图上，页面在 onClick 里按这些 id 区分。
 */
public class HeadView extends LinearLayout {

    /**
     * Starts GONE and no method here shows it; getStatusHeight reports its height only while it is
     * VISIBLE.
     */
    private TextView statusView;
    private TextView backView;
    private TextView titleView;
    private ImageView funcView;
    private TextView funcTextView;
    private ImageView func0View;

    public HeadView(Context context) {
        super(context);
        init(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(AppResources.Color2.color_app));
        // Bar height from resources, also used as the width of the icon buttons so they are
        // square.
        int barHeight = getResources().getDimensionPixelSize(AppResources.Dimen.main_top);
        int padding = dp(12);

        statusView = new TextView(context);
        statusView.setId(AppResources.Id.commont_head_status);
        statusView.setVisibility(GONE);
        // The spacer is as tall as the system status bar, or 0 if that size can't be found.
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight()));

        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        backView = new TextView(context);
        backView.setId(AppResources.Id.commont_head_back);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(padding, 0, padding, 0);
        backView.setVisibility(GONE);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setId(AppResources.Id.commont_head_title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // The title is limited to half the screen width, and with the end ellipsis a long title is
        // cut short instead of running under the side buttons.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Centered in the whole bar, not between the side buttons.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);

        funcView = new ImageView(context);
        funcView.setId(AppResources.Id.commont_head_func);
        funcView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        funcView.setPadding(padding, 0, padding, 0);
        funcView.setVisibility(GONE);
        RelativeLayout.LayoutParams funcParams = new RelativeLayout.LayoutParams(
                barHeight, RelativeLayout.LayoutParams.MATCH_PARENT);
        funcParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(funcView, funcParams);

        funcTextView = new TextView(context);
        funcTextView.setId(AppResources.Id.commont_head_func_t);
        funcTextView.setTextColor(Color.WHITE);
        funcTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        funcTextView.setGravity(Gravity.CENTER);
        funcTextView.setPadding(padding, 0, padding, 0);
        funcTextView.setVisibility(GONE);
        RelativeLayout.LayoutParams funcTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Same rule as funcView, so both sit in the same spot; the setters keep only one of them
        // visible.
        funcTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(funcTextView, funcTextParams);

        func0View = new ImageView(context);
        func0View.setId(AppResources.Id.commont_head_func0);
        func0View.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        func0View.setPadding(padding, 0, padding, 0);
        func0View.setVisibility(GONE);
        RelativeLayout.LayoutParams func0Params = new RelativeLayout.LayoutParams(
                barHeight, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Placed by funcView's id, so it sits next to the icon button and not next to the text
        // button.
        func0Params.addRule(RelativeLayout.LEFT_OF, AppResources.Id.commont_head_func);
        bar.addView(func0View, func0Params);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int statusBarHeight() {
        // Looks up the platform dimension by name; a result of 0 means not found, and the height
        // is then 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setTitleListener(OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    /** 显示返回按钮 */
    public void setBackListener(OnClickListener listener) {
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
    }

    /** 显示右侧图标按钮（未设图标时用"更多"图标） */
    public void setFuncListener(OnClickListener listener) {
        // An icon set earlier by setFuncIcon is kept; the default icon is used only when there is
        // none.
        if (funcView.getDrawable() == null) {
            funcView.setImageResource(AppResources.Drawable2.ic_more);
        }
        showFunc(listener);
    }

    /**
     * Same as setFuncIcon.
     */
    public void setFuncButton(int iconRes, OnClickListener listener) {
        setFuncIcon(iconRes, listener);
    }

    public void setFuncIcon(int iconRes, OnClickListener listener) {
        funcView.setImageResource(iconRes);
        showFunc(listener);
    }

    private void showFunc(OnClickListener listener) {
        // The text button is hidden because it shares the slot with the icon.
        funcTextView.setVisibility(GONE);
        funcView.setVisibility(VISIBLE);
        funcView.setOnClickListener(listener);
    }

    /** 右侧文字按钮 */
    public void setFuncButton(String text, OnClickListener listener) {
        setFuncText(text, listener);
    }

    /**
     * Same as setFuncText.
     */
    public void setRightButton(String text, OnClickListener listener) {
        setFuncText(text, listener);
    }

    public void setFuncText(String text, OnClickListener listener) {
        // The icon is hidden because it shares the slot with the text.
        funcView.setVisibility(GONE);
        funcTextView.setText(text);
        funcTextView.setVisibility(VISIBLE);
        funcTextView.setOnClickListener(listener);
    }

    /** 第二个图标按钮，在右侧图标按钮的左边 */
    public void setSecondFunc(int iconRes, OnClickListener listener) {
        func0View.setImageResource(iconRes);
        func0View.setVisibility(VISIBLE);
        func0View.setOnClickListener(listener);
    }

    /**
     * Same as setSecondFunc, as is setFunc0Button below.
     */
    public void setSecondFuncButton(int iconRes, OnClickListener listener) {
        setSecondFunc(iconRes, listener);
    }

    public void setFunc0Button(int iconRes, OnClickListener listener) {
        setSecondFunc(iconRes, listener);
    }

    public View getFunc() {
        return funcView;
    }

    public TextView getFunc_t() {
        return funcTextView;
    }

    /** 状态栏占位显示时返回它的高度，否则为 0 */
    public int getStatusHeight() {
        // The layout-param height is the status bar height set in init.
        return statusView.getVisibility() == VISIBLE ? statusView.getLayoutParams().height : 0;
    }
}
