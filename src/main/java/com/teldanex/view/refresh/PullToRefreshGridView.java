/*
 * Wraps a GridView in PullToRefreshBase2. The three constructors pass straight to the base class,
 * and the overridden factory builds the inner grid from this view's own layout attributes, so
 * column and spacing settings written on this view in a layout apply to the grid.
 */
package com.teldanex.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView 的下拉刷新 / 上拉加载
 */
public class PullToRefreshGridView extends PullToRefreshBase2<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        return 1;
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // 布局里的列数、间距等属性交给内部的 GridView
        GridView gridView = new GridView(context, attrs);
        // The grid is built from the same attributes, so it would otherwise take on this view's
        // own android:id. Giving it android.R.id.list keeps the two ids apart.
        gridView.setId(android.R.id.list);
        return gridView;
    }
}
