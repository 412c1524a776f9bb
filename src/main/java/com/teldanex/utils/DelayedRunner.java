/*
 * Runs Runnables after a delay through one static Handler. That Handler is created when the class
 * loads and is bound to the Looper of the thread that loads it. postRunnable uses a fixed 16 ms
 * delay. Messages whose obj is null are skipped.
 */
package com.teldanex.utils;

import android.os.Handler;
import android.os.Message;

public class DelayedRunner {

	public static final int DEFAULT_DELAY_MS = 16;

	private static final Handler handler = new RunnableHandler();
	private static final int WHAT_RUN = 1000;

	private DelayedRunner() {
		throw new UnsupportedOperationException();
	}

	public static void postRunnable(Runnable runnable) {
		Message msg = new Message();
		msg.what = WHAT_RUN;
		msg.obj = runnable;
		handler.sendMessageDelayed(msg, DEFAULT_DELAY_MS);
	}
	
	public static void postRunnableDelayed(Runnable runnable, long ms) {
		Message msg = new Message();
		msg.what = WHAT_RUN;
		msg.obj = runnable;
		handler.sendMessageDelayed(msg, ms);
	}

	private static class RunnableHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case WHAT_RUN: {
				if (msg.obj != null) {
					((Runnable) msg.obj).run();
				}
			}
				break;
			}
		}

	}

}
