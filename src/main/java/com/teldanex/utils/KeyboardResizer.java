/*
 * Watches the first child of android.R.id.content through a global layout listener and sets that
 * child's height by hand when the visible window frame shrinks. install keeps no reference to the
 * instance it builds. possiblyResizeChildOfContent compares the visible bottom edge with the root
 * height and remembers the last edge it saw.
 */
package com.teldanex.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式状态栏下 adjustResize 不生效：软键盘弹出时把内容视图的高度缩到可见区域，收起后恢复。
 */
public class KeyboardResizer {

	private final View childOfContent;
	private int usableHeightPrevious;

	/**
	 * 须在 setContentView 之后调用；内容视图为空时不做任何事。
	 */
	public static void install(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content != null && content.getChildCount() > 0) {
			new KeyboardResizer(content.getChildAt(0));
		}
	}

	private KeyboardResizer(View childOfContent) {
		this.childOfContent = childOfContent;
		childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new GlobalLayoutListener(this));
	}

	/**
	 * 可见区域底边变化时重新设定高度：被遮住超过四分之一视为键盘弹出。
	 */
	void possiblyResizeChildOfContent() {
		Rect r = new Rect();
		childOfContent.getWindowVisibleDisplayFrame(r);
		int usableHeightNow = r.bottom;
		int fullHeight = childOfContent.getRootView().getHeight();
		// Skipping an unchanged edge matters because requestLayout below triggers another layout
		// pass; that second pass sees the same edge and stops here.
		if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0 || fullHeight <= 0) {
			return;
		}
		ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
		if (fullHeight - usableHeightNow > fullHeight / 4) {
			int[] location = new int[2];
			childOfContent.getLocationOnScreen(location);
			// Height is measured from the child's top on screen. E.g. root 1920, visible bottom
			// 1100, child top at 72: 820 hidden exceeds 480, so the height becomes 1028.
			params.height = usableHeightNow - location[1];
		} else {
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		childOfContent.requestLayout();
		usableHeightPrevious = usableHeightNow;
	}
}
