/*
 * Tells whether a scrollable view is scrolled to its top, and flings it, for AdapterView,
 * ScrollView, RecyclerView and WebView. The view comes from a provider when one is set, otherwise
 * from setScrollView. isAtTop checks the runtime type and hands off to one static check per kind,
 * and fling2 dispatches the same way to each kind's own fling call.
 */
package com.teldanex.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class ScrollChecker {

    /**
     * Read once when the checker is built; fling2 uses it to choose between fling and
     * smoothScrollBy for list views.
     */
    private int sdkVersion = Build.VERSION.SDK_INT;

    private ScrollableViewProvider viewProvider;
    private View scrollView;

    public void setViewProvider(ScrollableViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    private View getScrollableView() {
        // A set provider wins even when it returns null; then isAtTop answers false and fling2
        // does nothing.
        return (viewProvider == null) ? this.scrollView : viewProvider.getScrollView();
    }

    public boolean isAtTop() {
        View scrollView = getScrollableView();

        // No view means not at top, and a view of any other type throws an exception rather than
        // returning an answer. AdapterView is tested first, so list and grid views never reach the
        // later branches.
        if (scrollView == null) {
            return false;
        } else if (scrollView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollView);
        } else if (scrollView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollView);
        } else if (scrollView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollView);
        } else if (scrollView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollView);
        } else {
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    /**
     * 检查RecyclerView是否滚动在顶部.
     *
     * @param recyclerView 待检查的RecyclerView
     * @return 如果在顶部, 返回true, 否则, 返回false
     */
    private static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        boolean result = false;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only LinearLayoutManager and its subclasses are handled; any other layout manager
            // gives false.
            if (layoutManager instanceof LinearLayoutManager) {
                // 获取第1个View的position
                int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstChild = recyclerView.getChildAt(0);
                // No children means the list is empty, which counts as being at the top.
                if (firstChild == null) {
                    result = true;
                } else {
                    if (pos == 0) {
                        // The first item counts as at the top once its top edge reaches its own
                        // top margin, e.g. topMargin 8 with getTop 8 gives true, and getTop 3
                        // gives false. The cast needs margin-aware layout params.
                        int margin = ((ViewGroup.MarginLayoutParams) firstChild.getLayoutParams()).topMargin;
                        if (firstChild.getTop() >= margin) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 检查AdapterView是否滚动在顶部.
     *
     * @param adapterView 待检查的AdapterView
     * @return 如果在顶部，返回true，否则，返回false
     */
    private static boolean isAdapterViewAtTop(AdapterView adapterView) {
        boolean result = false;
        if (adapterView != null) {
            int pos = adapterView.getFirstVisiblePosition();
            // 获取第1个View
            View firstChild = adapterView.getChildAt(0);
            if (firstChild == null) {
                result = true;
            } else {
                // Unlike the RecyclerView check, margins are ignored: the first child must sit
                // exactly at 0.
                if (pos == 0 && firstChild != null && firstChild.getTop() == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 检查ScrollView是否滚动在顶部.
     *
     * @param sv 待检查的ScrollView
     * @return 如果在顶部，返回true，否则，返回false
     */
    private static boolean isScrollViewAtTop(ScrollView sv) {
        // Any scroll offset that is not positive counts as the top.
        return sv != null && sv.getScrollY() <= 0;
    }

    /**
     * 检查WebView是否滚动在顶部.
     *
     * @param wv 待检查的WebView
     * @return 如果滚动在顶部，返回true，否则，返回false
     */
    private static boolean isWebViewAtTop(WebView wv) {
        return wv != null && wv.getScrollY() <= 0;
    }

    /**
     * 模拟用户使用手指快速滚动
     *
     * @param velocityY 竖直方向的速度
     */
    @SuppressLint("NewApi")
    public void fling2(int velocityY, int dx, int dy) {
        View scrollView = getScrollableView();
        // Each supported type gets its own fling call; null and views of any other type are
        // ignored without error.
        if (scrollView instanceof AbsListView) {
            // From Lollipop on, AbsListView.fling takes the velocity; earlier versions scroll by
            // dy pixels with zero duration, so velocityY plays no part there.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                ((AbsListView) scrollView).fling(velocityY);
            } else {
                ((AbsListView) scrollView).smoothScrollBy(dy, 0);
            }
        } else if (scrollView instanceof ScrollView) {
            ((ScrollView) scrollView).fling(velocityY);
        } else if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).fling(0, velocityY);
        } else if (scrollView instanceof WebView) {
            ((WebView) scrollView).flingScroll(0, velocityY);
        }
    }

    /**
     * Supplies the view on every call, so the target can change without calling setScrollView
     * again.
     */
    public interface ScrollableViewProvider {
        View getScrollView();
    }

    /**
     * A page of a ScrollableLayout: provides the view whose top decides whether the header may
     * scroll back in.
     */
    public interface ScrollableContainer extends ScrollableViewProvider {
    }
}
