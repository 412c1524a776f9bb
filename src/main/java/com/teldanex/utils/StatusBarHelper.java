/*
 * Works on one Activity's window. setStatusBarTranslucent toggles FLAG_TRANSLUCENT_STATUS so
 * content can draw under the status bar. setStatusBarBackground fills that strip with a view sized
 * by DisplayUtils.statusBarHeight.
 */
package com.teldanex.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏：窗口透明状态栏，并在状态栏位置垫一块背景。
 */
public class StatusBarHelper {

	private final Activity activity;
	private View statusBarView;

	public StatusBarHelper(Activity activity) {
		this.activity = activity;
	}

	public void setStatusBarTranslucent(boolean translucent) {
		if (translucent) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * 在 DecorView 顶部放一个状态栏高度的视图，背景取 resId；resId 为 0 时不显示背景。
	 */
	public void setStatusBarBackground(int resId) {
		// The view is created and added once per helper; later calls only swap its background, so
		// repeated calls never stack extra views on the decor view.
		if (statusBarView == null) {
			statusBarView = new View(activity);
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			decorView.addView(statusBarView, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight, Gravity.TOP));
		}
		statusBarView.setBackgroundResource(resId);
	}
}
