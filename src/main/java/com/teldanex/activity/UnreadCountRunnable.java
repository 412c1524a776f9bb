/*
 * Reads the unread message count from the database, then posts UnreadBadgeRunnable to the UI
 * thread to draw it.
 */
package com.teldanex.activity;

class UnreadCountRunnable implements Runnable {
    final MainActivity_1_3 activity;

    UnreadCountRunnable(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int unreadMessageCount = activity.app.getDatabase().getUnreadMessageCount();
        activity.runOnUiThread(new UnreadBadgeRunnable(this, unreadMessageCount));
    }
}
