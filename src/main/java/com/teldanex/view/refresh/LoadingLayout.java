/*
 * Builds a header or footer row in code: a 60 dp horizontal strip holding a 24 dp icon and an
 * indeterminate spinner, then a title and an optional subtitle. The mode given at construction
 * picks either the load-more texts or the refresh texts, and the caller's TypedArray can override
 * the background, text colours and icon. The owning view drives it through pullToRefresh,
 * releaseToRefresh, refreshing and reset. These calls swap the title among three stored labels and
 * switch between icon and spinner, while onPull turns the icon with the pull distance.
 */
package com.teldanex.view.refresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldanex.AppResources;

/**
 * 下拉刷新/上拉加载的头部和底部：图标、转圈、提示文字和副标题（上次更新时间）。
 */
public class LoadingLayout extends FrameLayout {

    /** 头部/底部内容的高度（dp） */
    static final int CONTENT_HEIGHT_DP = 60;

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final TextView headerText;
    private final TextView subHeaderText;
    /**
     * Content height in pixels, e.g. 180 at density 3; the owner uses it as the layout height, as
     * the hiding padding and as the release threshold.
     */
    private final int contentSize;

    private CharSequence pullLabel;
    private CharSequence refreshingLabel;
    private CharSequence releaseLabel;

    /**
     * The TypedArray is only read here, never recycled; PullToRefreshBase2 owns it and recycles it
     * after creating both layouts.
     */
    public LoadingLayout(Context context, PullToRefreshBase2.Mode mode, TypedArray attrs) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        contentSize = Math.round(CONTENT_HEIGHT_DP * density);

        LinearLayout inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.HORIZONTAL);
        inner.setGravity(Gravity.CENTER);
        addView(inner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, contentSize));

        int iconSize = Math.round(24 * density);
        imageView = new ImageView(context);
        // The icon stays hidden until a drawable exists; reset, at the end of the constructor,
        // shows it only then.
        imageView.setVisibility(View.GONE);
        inner.addView(imageView, new LinearLayout.LayoutParams(iconSize, iconSize));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        inner.addView(progressBar, new LinearLayout.LayoutParams(iconSize, iconSize));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(Math.round(10 * density), 0, 0, 0);
        headerText = new TextView(context);
        headerText.setTextSize(14);
        texts.addView(headerText);
        subHeaderText = new TextView(context);
        subHeaderText.setTextSize(12);
        subHeaderText.setVisibility(View.GONE);
        texts.addView(subHeaderText);
        inner.addView(texts);

        // Any mode other than PULL_FROM_END gets the refresh texts.
        if (mode == PullToRefreshBase2.Mode.PULL_FROM_END) {
            pullLabel = "上拉加载更多";
            refreshingLabel = "正在加载...";
            releaseLabel = "松开加载更多";
        } else {
            pullLabel = "下拉刷新";
            refreshingLabel = "正在刷新...";
            releaseLabel = "松开立即刷新";
        }

        if (attrs != null) {
            // Each attribute applies only when present and non-null, so the defaults above remain
            // otherwise.
            if (attrs.hasValue(AppResources.Styleable.PullToRefresh_ptrHeaderBackground)) {
                Drawable background = attrs.getDrawable(AppResources.Styleable.PullToRefresh_ptrHeaderBackground);
                if (background != null) {
                    setBackgroundDrawable(background);
                }
            }
            if (attrs.hasValue(AppResources.Styleable.PullToRefresh_ptrHeaderTextColor)) {
                ColorStateList colors = attrs.getColorStateList(AppResources.Styleable.PullToRefresh_ptrHeaderTextColor);
                if (colors != null) {
                    headerText.setTextColor(colors);
                }
            }
            if (attrs.hasValue(AppResources.Styleable.PullToRefresh_ptrHeaderSubTextColor)) {
                ColorStateList colors = attrs.getColorStateList(AppResources.Styleable.PullToRefresh_ptrHeaderSubTextColor);
                if (colors != null) {
                    subHeaderText.setTextColor(colors);
                }
            }
            if (attrs.hasValue(AppResources.Styleable.PullToRefresh_ptrDrawable)) {
                setLoadingDrawable(attrs.getDrawable(AppResources.Styleable.PullToRefresh_ptrDrawable));
            }
        }
        // Puts the pull label in the title, hides the spinner and shows the icon only if a
        // drawable was set.
        reset();
    }

    /** 内容高度（像素），即需要拉出多少才能松开刷新 */
    public final int getContentSize() {
        return contentSize;
    }

    public final void setHeight(int height) {
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        // Does nothing until the layout has layout parameters, which it gets on being added to a
        // parent.
        if (lp != null) {
            lp.height = height;
            requestLayout();
        }
    }

    public void setSubHeaderText(CharSequence label) {
        // Null or empty text hides the subtitle so that it takes no space.
        if (TextUtils.isEmpty(label)) {
            subHeaderText.setVisibility(View.GONE);
        } else {
            subHeaderText.setText(label);
            subHeaderText.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadingDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // While the spinner shows, the icon is not made visible; a later reset shows it.
        if (progressBar.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setPullLabel(CharSequence label) {
        // The label setters only store text; it appears at the next state call such as reset or
        // pullToRefresh.
        pullLabel = label;
    }

    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    /** 拉动距离与内容高度之比，图标随之旋转 */
    public void onPull(float scale) {
        // The scale is clamped to 1, so the icon turns at most 180 degrees; half the content
        // height pulled gives 90.
        imageView.setRotation(Math.min(scale, 1f) * 180f);
    }

    public void pullToRefresh() {
        headerText.setText(pullLabel);
    }

    public void releaseToRefresh() {
        headerText.setText(releaseLabel);
    }

    public void refreshing() {
        headerText.setText(refreshingLabel);
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void reset() {
        headerText.setText(pullLabel);
        progressBar.setVisibility(View.GONE);
        imageView.setRotation(0f);
        imageView.setVisibility(imageView.getDrawable() == null ? View.GONE : View.VISIBLE);
    }
}
