/*
 * Turns a fling that runs past either end of the content into a short bounce that shows the header
 * or footer, then animates back to 0.
 */
package com.teldanex.view.refresh;

/**
 * 列表惯性滑动越过顶部/底部时，让外层做一次回弹，露出头部或底部。
 */
public final class OverscrollHelper {

    private OverscrollHelper() {
    }

    public static void overScrollBy(PullToRefreshBase2<?> view, int deltaX, int scrollX, int deltaY, int scrollY,
            boolean isTouchEvent) {
        // 手指拖动由 PullToRefreshBase2 自己处理，这里只管惯性滑动
        if (isTouchEvent || deltaY == 0 || !view.isPullToRefreshOverScrollEnabled() || view.isRefreshing()) {
            return;
        }
        PullToRefreshBase2.Mode mode = view.getMode();
        int newScrollY = scrollY + deltaY;
        int max;
        if (newScrollY < 0 && mode.showHeaderLoadingLayout()) {
            max = view.getHeaderHeight();
        } else if (newScrollY > 0 && mode.showFooterLoadingLayout()) {
            max = view.getFooterHeight();
        } else {
            return;
        }
        // Half of the clamped overshoot: with a 180 px header, scrollY 0 and deltaY -150 give -75.
        int bounce = Math.max(-max, Math.min(max, newScrollY)) / 2;
        view.setHeaderScroll(bounce);
        view.smoothScrollTo(0);
    }
}
