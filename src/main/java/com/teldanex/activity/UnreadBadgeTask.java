package com.teldanex.activity;

import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.view.NavigationView;

/**
 * Started on a worker thread by MainActivity.startSync: counts the unread messages there, then
 * runs again on the UI thread to show the count on the message tab.
 */
class UnreadBadgeTask implements Runnable {
	final MainActivity activity;
	private int count;

	UnreadBadgeTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			count = activity.app.getDatabase().getUnreadMessageCount();
			activity.runOnUiThread(this);
			return;
		}
		// The badge is created once over the message tab (radio3) and kept on the activity.
		if (activity.menuView == null) {
			activity.menuView = new NavigationView(activity.context, (View) activity.findViewById(AppResources.Id.radio3));
			activity.menuView.setBackgroundResource(AppResources.Drawable2.bg_unread);
			activity.menuView.setTextColor(Color.WHITE);
			activity.menuView.setTextSize(12);
			activity.menuView.setBadgeMargin(5);
			activity.menuView.setGravity(Gravity.CENTER);
			activity.menuView.setBadgePosition(1);
		}
		if (count == 0) {
			activity.menuView.setText("0");
			activity.menuView.hideBadge();
		} else {
			// 小于99，就显示为自身，大于99就显示99+
			activity.menuView.setText(count > 99 ? "99+" : count + "");
			activity.menuView.showBadge();
		}
	}
}
