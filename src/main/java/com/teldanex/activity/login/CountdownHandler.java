/*
 * Drives the skip countdown on the welcome screen. Each message shows the remaining seconds,
 * decrements the counter and reposts itself one second later. At zero it shows 0 and leaves
 * through goNext(), so a countdown of 3 shows 3, 2, 1, then 0.
 */
package com.teldanex.activity.login;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

	final WelcomeActivity activity;

	CountdownHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null countdownHandler means stopCountdown() has run, so any message still queued does
		// nothing.
		if (activity.countdownHandler != null) {
			if (activity.countdown > 0) {
				activity.skipText.setText(new StringBuilder(String.valueOf(activity.countdown)).toString());
				activity.countdown--;
				sendMessageDelayed(activity.countdownHandler.obtainMessage(0), 1000);
			} else {
				activity.skipText.setText("0");
				activity.goNext();
			}
		}
	}
}
