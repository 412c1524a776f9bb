/*
 * Converts between the comma-separated week string and its display text. formatWeeks splits the
 * string and passes the pieces to formatWeekList, and joinList builds the stored form back from a
 * list.
 */
package com.teldanex.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 上课周数的存储与显示。存储形式为逗号分隔的周次，例如 "1,2,3,5"；
 * 显示时连续的周合并成区间，例如 "1-3,5周"。
 */
public class WeekFormatter {

	/**
	 * 连续的周合并为区间，空列表得到 ""。例如 ["1","2","3","5"] 得到 "1-3,5周"。
	 */
	public static String formatWeekList(List<String> weeks) {
		List<Integer> numbers = new ArrayList<Integer>();
		if (weeks != null) {
			for (String week : weeks) {
				// Blank and non-digit entries are dropped after trimming, e.g. ["7","x"," 6","8"]
				// gives "6-8周"; a minus sign counts as non-digit.
				if (!TextUtils.isEmpty(week) && TextUtils.isDigitsOnly(week.trim())) {
					numbers.add(Integer.valueOf(week.trim()));
				}
			}
		}
		if (numbers.isEmpty()) {
			return "";
		}
		Collections.sort(numbers);
		StringBuilder sb = new StringBuilder();
		int start = numbers.get(0);
		int end = start;
		// The loop runs one step past the end so the last range gets written; comparing with end +
		// 1 also absorbs duplicates, so 1,2,2,3 gives 1-3.
		for (int i = 1; i <= numbers.size(); i++) {
			if (i < numbers.size() && numbers.get(i) <= end + 1) {
				end = numbers.get(i);
				continue;
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(start);
			if (end != start) {
				sb.append("-").append(end);
			}
			if (i < numbers.size()) {
				start = numbers.get(i);
				end = start;
			}
		}
		return sb.append("周").toString();
	}

	/**
	 * 存储形式 "1,2,3" 转为显示文字。
	 */
	public static String formatWeeks(String weeks) {
		if (TextUtils.isEmpty(weeks)) {
			return "";
		}
		return formatWeekList(Arrays.asList(weeks.split(",")));
	}

	/**
	 * 周次列表拼成存储形式，例如 ["1","2"] 得到 "1,2"。
	 */
	public static String joinList(List<String> weeks) {
		return weeks == null ? "" : TextUtils.join(",", weeks);
	}
}
