/*
 * Drives Robolectric's paused main looper and shadow activity so tests can run the app's delayed
 * work, wait for and start the next screen the app requests, type into a field with focus
 * reported, and poll for toast text; nothing delayed runs unless pass advances the clock.
 */
package com.teldanex.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.teldanex.AppHost;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Screen-side helpers: the app's timers, the next screen, toasts. */
final class Ui {

	private Ui() {
	}

	/** Moves the main looper's clock on, so that the app's delayed work (countdowns, timers) runs. */
	static void pass(long ms) {
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the next screen the app asks for, letting its timers run meanwhile. */
	static Activity next(long ms) throws Exception {
		// A one-slot array lets the anonymous Callable hand the found intent back, since it can
		// only capture effectively final locals.
		final Intent[] found = new Intent[1];
		AppHost.waitUntil(ms, new Callable<Boolean>() {
			public Boolean call() {
				// Each poll first moves the clock by 100 ms, so a screen requested from a delayed
				// callback can appear between polls.
				pass(100);
				found[0] = AppHost.nextIntent();
				return found[0] != null;
			}
		});
		return AppHost.startIntent(found[0]);
	}

	/** Taps a field (Robolectric's getCurrentFocus() answers what the test sets) and types into it. */
	static void type(Activity a, int id, String text) {
		EditText field = (EditText) a.findViewById(id);
		field.requestFocus();
		Shadows.shadowOf(a).setCurrentFocus(field);
		field.setText(text);
	}

	/** True once the newest toast shows the text. */
	static Callable<Boolean> toast(final String text) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// The latest toast text may be null before any toast; calling equals on text turns
				// that into false instead of an exception.
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		};
	}
}
