package com.teldanex.activity;

import android.view.View;

import com.teldanex.view.ScrollChecker;

/**
 * BaseFragment for the tab pages of a ScrollableLayout: each page names the view whose scroll
 * position decides whether the header may move (getScrollView), and builds its views in initView.
 */
public abstract class BaseFragment2 extends BaseFragment implements ScrollChecker.ScrollableContainer {

    @Override
    protected void initViews(View view) {
        initView(view);
    }

    protected abstract void initView(View view);
}
