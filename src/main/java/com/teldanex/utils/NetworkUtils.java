/*
 * Reads the active network from ConnectivityManager on every call. Nothing is cached except the
 * static wifiConnected flag, which only isWifiConnected updates and which stays false until that
 * method is first called.
 */
package com.teldanex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态查询，由 MgApplication.getNetworkUtils() 持有一个实例。
 */
public class NetworkUtils {

	/**
	 * 最近一次 isWifiConnected() 的结果，供列表决定是否加载大图。
	 */
	public static boolean wifiConnected;

	private final Context context;

	public NetworkUtils(Context context) {
		this.context = context;
	}

	private NetworkInfo getActiveNetwork() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated the same as having no active network.
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	/**
	 * 没有活动网络时视为断网。
	 */
	public boolean isNetworkConnected() {
		NetworkInfo info = getActiveNetwork();
		return info != null && info.isConnected();
	}

	/**
	 * 结果同时写入 wifiConnected。
	 */
	public boolean isWifiConnected() {
		NetworkInfo info = getActiveNetwork();
		wifiConnected = info != null && info.isConnected()
				&& info.getType() == ConnectivityManager.TYPE_WIFI;
		return wifiConnected;
	}
}
