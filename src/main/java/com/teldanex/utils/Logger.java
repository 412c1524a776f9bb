/*
 * Accepts log calls at five levels, each with or without a tag, and discards them: every method
 * body is empty, so no call has any effect, whatever ENABLED holds.
 */
package com.teldanex.utils;

public class Logger {

	private static final String TAG = "MgSchool";

	public static final boolean ENABLED = false;

	public static void verbose(String tag, String msg) {
	}

	public static void debug(String tag, String msg) {
	}

	public static void info(String tag, String msg) {
	}

	public static void warn(String tag, String msg) {
	}

	public static void error(String tag, String msg) {
	}

	public static void verbose(String msg) {
	}

	public static void debug(String msg) {
	}

	public static void info(String msg) {
	}

	public static void warn(String msg) {
	}

	public static void error(String msg) {
	}

}
