/*
 * Tells whether a scrollable view is at its top. Lists and recycler views count as at top when
 * they have no children or their first attached child's top edge is at 0 or lower down. ScrollView
 * and WebView use getScrollY. A null view counts as at top in every boolean check, and
 * getListTopOffset gives 0 for it.
 */
package com.teldanex.utils;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

public class ScrollUtils {

    public static boolean isListAtTop(AbsListView view) {
        final int childCount = view == null ? 0 : view.getChildCount();
        return childCount <= 0 || view.getChildAt(0).getTop() >= 0;
    }

    public static Integer getListTopOffset(AbsListView view) {
        final int childCount = view == null ? 0 : view.getChildCount();
        return Integer.valueOf(childCount > 0 ? view.getChildAt(0).getTop() : 0);
    }

    public static boolean isRecyclerAtTop(RecyclerView view) {
        final int childCount = view == null ? 0 : view.getChildCount();
        return childCount <= 0 || view.getChildAt(0).getTop() >= 0;
    }

    public static boolean isScrollViewAtTop(ScrollView view) {
        return view == null || view.getScrollY() <= 0;
    }

    public static boolean isWebViewAtTop(WebView view) {
        return view == null || view.getScrollY() <= 0;
    }
}
