/*
 * Routes taps on the notification menu: with a network connection, row 0 opens
 * NotificationSendActivity and row 1 opens NotificationOfMeActivity through AppNavigator.
 */
package com.teldanex.activity.school.notification;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.utils.AppNavigator;

class NotificationMenuClickListener implements AdapterView.OnItemClickListener {

	final NotificationActivity activity;

	NotificationMenuClickListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Without a connection, or for any other row, the tap does nothing here.
		if (activity.checkNetwork()) {
			switch (position) {
			case 0:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context,
						new Intent(activity.context, NotificationSendActivity.class));
				break;

			case 1:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context,
						new Intent(activity.context, NotificationOfMeActivity.class));
				break;

			default:
				break;
			}
		}
	}
}
