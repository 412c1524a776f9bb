/*
 * Wraps a ScrollView in PullToRefreshBase2 in the same way as the grid variant: the constructors
 * pass straight to the base class, and the factory builds the inner ScrollView from this view's
 * layout attributes.
 */
package com.teldanex.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView 的下拉刷新 / 上拉加载，布局里写在它下面的子视图放进内部的 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase2<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        return 1;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        // The inner ScrollView reads this view's attributes, so it would carry the same
        // android:id. Clearing it leaves that id on the outer view alone.
        scrollView.setId(View.NO_ID);
        return scrollView;
    }
}
