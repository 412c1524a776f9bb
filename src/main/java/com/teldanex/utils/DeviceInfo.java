/*
 * Reads the device model and OS release from android.os.Build; get simply delegates to getClient,
 * which joins the two with a hyphen, so both methods return the same text.
 */
package com.teldanex.utils;

import android.content.Context;
import android.os.Build;

/**
 * 设备信息，随请求作为 "client" 参数上报，格式为 "机型-系统版本"，例如 "Pixel 7-14"。
 */
public class DeviceInfo {

	/**
	 * 启动时记入 AppConstants.DEVICE_INFO。
	 */
	public static String get(Context context) {
		return getClient();
	}

	public static String getClient() {
		return getDeviceModel() + "-" + getOsVersion();
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}
}
