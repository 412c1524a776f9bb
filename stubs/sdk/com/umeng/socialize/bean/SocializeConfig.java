// Stand-in for the Umeng share SDK's SocializeConfig, which is not on Maven Central. One config for
// the process: the platform sign-in handlers by request code, and the share listeners still waiting
// for their answer (cleanListeners drops them, so a closed screen gets no late call).
package com.umeng.socialize.bean;

import android.util.SparseArray;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {
	private static final SocializeConfig config = new SocializeConfig();
	private final SparseArray<UMSsoHandler> handlers = new SparseArray<UMSsoHandler>();
	private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

	public static SocializeConfig getSocializeConfig() {
		return config;
	}

	public synchronized void setSsoHandler(UMSsoHandler handler) {
		handlers.put(handler.getRequestCode(), handler);
	}

	public synchronized UMSsoHandler getSsoHandler(int requestCode) {
		return handlers.get(requestCode);
	}

	public synchronized void cleanListeners() {
		listeners.clear();
	}

	public synchronized void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	/** True (and forgotten) if the listener was still registered. */
	public synchronized boolean takeListener(SnsPostListener listener) {
		return listeners.remove(listener);
	}
}
