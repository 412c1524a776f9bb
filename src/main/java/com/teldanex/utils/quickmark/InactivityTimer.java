/*
 * Part of the zxing scanner stand-in package (com.teldanex.utils.quickmark): closes the
 * capture screen after a while without a scan.
 */
package com.teldanex.utils.quickmark;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页 5 分钟没有扫到东西就自动关闭。
 */
public final class InactivityTimer implements Runnable {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Activity activity;
	/**
	 * A main-looper handler, so run and therefore finish execute on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		// The countdown starts as soon as the timer is built.
		onActivity();
	}

	/**
	 * 重新开始计时。
	 */
	public void onActivity() {
		// Removing first keeps at most one pending finish, so each call restarts the full 300000
		// ms.
		handler.removeCallbacks(this);
		handler.postDelayed(this, INACTIVITY_DELAY_MS);
	}

	public void shutdown() {
		// Without this call, the pending finish still fires after the page has gone.
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.finish();
	}
}
