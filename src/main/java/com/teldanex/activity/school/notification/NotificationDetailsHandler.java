/*
 * Puts the Spanned carried in each message's obj into the details content view; the no-argument
 * Handler constructor binds it to the creating thread's Looper.
 */
package com.teldanex.activity.school.notification;

import android.os.Handler;
import android.os.Message;
import android.text.Spanned;

class NotificationDetailsHandler extends Handler {

	final NotificationDetailsActivity activity;

	NotificationDetailsHandler(NotificationDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.contentView.setText((Spanned) msg.obj);
	}
}
