/*
 * Wraps a DragTopLayout in PullToRefreshBase2 so that a pull starts only when that layout's panel
 * is EXPANDED and never starts from the end. createRefreshableView builds the inner layout from
 * the same attributes as this one.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.teldanex.view.refresh.PullToRefreshBase2;

/**
 * 包着 DragTopLayout 的下拉刷新：顶部面板完全展开后继续下拉即刷新。
 * 布局里写在它下面的子视图放进内部的 DragTopLayout。
 */
public class PullToRefreshTopLayout extends PullToRefreshBase2<DragTopLayout> {

    public PullToRefreshTopLayout(Context context) {
        super(context);
    }

    public PullToRefreshTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DragTopLayout createRefreshableView(Context context, AttributeSet attrs) {
        DragTopLayout layout = new DragTopLayout(context, attrs);
        // Clears the id that the inner layout took from the shared attrs, so it does not carry the
        // same id as this layout.
        layout.setId(NO_ID);
        return layout;
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        return 1;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getState() == DragTopLayout.PanelState.EXPANDED;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return false;
    }

    /** 使用默认的下拉提示文字 */
    public void init() {
        initLabels();
    }

    public void refreshComplete() {
        onRefreshComplete();
    }
}
