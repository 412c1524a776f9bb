/*
 * Runs on the UI thread after NoticeSyncRunnable finishes and reloads the activity list via
 * refreshList(false).
 */
package com.teldanex.activity.school.notification;

class NotificationOfMeRefreshRunnable implements Runnable {

	final NoticeSyncRunnable syncTask;

	NotificationOfMeRefreshRunnable(NoticeSyncRunnable syncTask) {
		this.syncTask = syncTask;
	}

	@Override
	public void run() {

		syncTask.callback.activity.refreshList(false);
	}
}
