/*
 * Converts dp lengths to pixels using the density from the context's display metrics.
 */
package com.teldanex.utils;

import android.content.Context;

/**
 * dp 与像素的换算。
 */
public class DensityUtils {

	/**
	 * dp 换算成像素，四舍五入。例如密度 3.0 时 20dp 得到 60px。
	 */
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds halves up for positive values. For example, 15dp
		// at density 1.5 gives 22.5 + 0.5 = 23.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
