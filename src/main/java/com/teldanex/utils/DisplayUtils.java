/*
 * Holds shared screen-size fields and reads display metrics. statusBarHeight is filled once, when
 * the class loads, from system resources, so it needs no Context. The getters instead read the
 * given Context's DisplayMetrics on every call.
 */
package com.teldanex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具：屏幕宽高、密度和状态栏高度（像素）。
 */
public class DisplayUtils {

	/** WelcomeActivity 启动时写入。 */
	public static int screenWidth;

	public static int screenHeight;

	/** 系统状态栏高度，取自系统资源 status_bar_height；没有该资源时为 0。 */
	public static int statusBarHeight = getSystemDimension("status_bar_height");

	/**
	 * getScreenHeight 取的是应用可用区域的高度，已不含导航栏，所以这里保持 0。
	 */
	public static int navigationBarHeight;

	private static int getSystemDimension(String name) {
		Resources resources = Resources.getSystem();
		int resId = resources.getIdentifier(name, "dimen", "android");
		// getIdentifier returns 0 when the dimen is not defined, which is why only a positive id
		// is looked up.
		return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
	}

	public static int getScreenWidth(Context context) {
		return getMetrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return getMetrics(context).heightPixels;
	}

	public static float getDensity(Context context) {
		return getMetrics(context).density;
	}

	private static DisplayMetrics getMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}
}
