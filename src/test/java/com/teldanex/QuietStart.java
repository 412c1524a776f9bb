package com.teldanex;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;

/**
 * Robolectric plug-in (META-INF/services), run before each test sets up its application. The app's
 * requests are AsyncTasks on real threads, handed on one by one: those an earlier test left under
 * way post their replies to the main looper after that test was torn down, where they would run in
 * the next test's set-up, before its application exists, or in its body. This lets them come back
 * and drops what they posted: it belongs to screens of a test that is over.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {

	@Override
	public void onSetupApplicationState() {
		try {
			Object serial = AsyncTask.SERIAL_EXECUTOR;
			Field active = serial.getClass().getDeclaredField("mActive");
			active.setAccessible(true);
			long end = System.currentTimeMillis() + 15000;
			while (System.currentTimeMillis() < end) {
				synchronized (serial) {
					if (active.get(serial) == null)
						break;
				}
				Thread.sleep(10);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		if (Looper.getMainLooper() != null)
			((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
	}
}
