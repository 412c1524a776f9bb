/*
 * One null-tolerant emptiness check for any List.
 */
package com.teldanex.utils;

import java.util.List;

public class ListUtils {

	/**
	 * null 与空列表都算空。
	 */
	public static boolean isEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}
}
