/*
 * Runs before each test's application is set up. It waits until the serial AsyncTask executor has
 * nothing running and the image loader's three pools are idle with empty queues, then clears the
 * main looper's paused queue. One fifteen-second deadline bounds both waits together; when it
 * passes, the loops simply stop waiting.
 */
package com.teldanex;

import android.os.AsyncTask;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Robolectric plug-in (META-INF/services), run before each test sets up its application. The app's
 * requests are AsyncTasks on real threads, handed on one by one, and its images load on the image
 * loader's threads: what an earlier test left under way posts to the main looper after that test
 * was torn down, where it would run in the next test's set-up, before its application exists, or in
 * its body. This lets them finish and drops what they posted: it belongs to screens of a test that
 * is over.
 */
public class QuietStart implements TestEnvironmentLifecyclePlugin {

	@Override
	public void onSetupApplicationState() {
		try {
			Object serial = AsyncTask.SERIAL_EXECUTOR;
			// mActive is read reflectively from the serial executor. It holds the task being run,
			// and it is null once no task is running or waiting to be handed on.
			Field active = serial.getClass().getDeclaredField("mActive");
			active.setAccessible(true);
			// The deadline is shared: a stuck AsyncTask uses up the time that the pools would
			// otherwise get, so set-up never hangs longer than about fifteen seconds.
			long end = System.currentTimeMillis() + 15000;
			while (System.currentTimeMillis() < end) {
				// The read is made under the executor's own monitor, the lock its execute and
				// scheduleNext hold, so it sees the value they last set.
				synchronized (serial) {
					if (active.get(serial) == null)
						break;
				}
				Thread.sleep(10);
			}
			Field engine = ImageLoader.class.getDeclaredField("engine");
			engine.setAccessible(true);
			Object loader = engine.get(ImageLoader.getInstance());
			// When the engine field is null, the loop runs over an empty array and no pool is
			// waited for.
			for (String name : loader == null ? new String[0] : new String[] {"taskDistributor", "taskExecutor", "taskExecutorForCachedImages"}) {
				Field f = loader.getClass().getDeclaredField(name);
				f.setAccessible(true);
				ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(loader);
				// A pool counts as done only when no thread is active and its queue is empty,
				// since queued tasks would start later.
				while (pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end)
					Thread.sleep(10);
			}
		} catch (Exception e) {
			// Reflection failures abort set-up as an assertion error rather than letting the test
			// run with work still pending.
			throw new AssertionError(e);
		}
		// Resetting drops the messages the finished tasks posted, so they cannot run against the
		// next test's fresh application.
		if (Looper.getMainLooper() != null)
			((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
	}
}
