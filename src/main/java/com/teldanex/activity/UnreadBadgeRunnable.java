/*
 * Runs on the UI thread to update the unread badge on the third navigation button, using the count
 * read by UnreadCountRunnable.
 */
package com.teldanex.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.view.NavigationView;

class UnreadBadgeRunnable implements Runnable {
    final UnreadCountRunnable task;
    private final int count;

    UnreadBadgeRunnable(UnreadCountRunnable unreadCountRunnable, int unreadMessageCount) {
        this.task = unreadCountRunnable;
        this.count = unreadMessageCount;
    }

    @Override
    public void run() {
        // The badge is built and styled only once and cached on the activity, so later runs change
        // just its text and visibility.
        if (task.activity.tagHelper == null) {
            task.activity.tagHelper = new NavigationView(task.activity.context, (View) task.activity.findViewById(AppResources.Id.radio3_btn));
            task.activity.tagHelper.setBackgroundResource(AppResources.Drawable2.bg_unread);
            task.activity.tagHelper.setTextColor(Color.WHITE);
            task.activity.tagHelper.setTextSize(12);
            task.activity.tagHelper.setBadgeMargin(5);
            task.activity.tagHelper.setGravity(Gravity.CENTER);
            task.activity.tagHelper.setBadgePosition(1);
        }
        // A count of zero sets the text to 0 and hides the badge.
        if (count == 0) {
            task.activity.tagHelper.setText("0");
            task.activity.tagHelper.hideBadge();
        } else {
            // 小于99，就显示为自身，大于99就显示99+
            task.activity.tagHelper.setText(count > 99 ? "99+" : count + "");
            // For example, 7 shows as 7 and 150 shows as 99+.
            task.activity.tagHelper.showBadge();
        }
    }
}
