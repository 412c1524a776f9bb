/*
 * Mirrors a fetched notice list into the local database on a worker thread, then posts
 * NotificationOfMeRefreshRunnable to the UI thread so the list reloads from stored data.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.Result;

import java.util.List;

class NoticeSyncRunnable implements Runnable {

	final NotificationOfMeCallback callback;
	private final Result result;

	NoticeSyncRunnable(NotificationOfMeCallback callback, Result result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {

		for (NoticeBean bean : (List<NoticeBean>) result.getObj()) {

			// The server id is copied into noticeId first, so the database calls below see it.
			bean.setNoticeId(bean.getId());

			if (bean.isBackNotice()) {

				callback.activity.application.getDatabase().saveNotice(bean);

			} else {

				callback.activity.application.getDatabase().updateNoticeUnreadNum(bean.getNoticeId(), bean.getUnreadNum());
			}
		}

		callback.activity.runOnUiThread(new NotificationOfMeRefreshRunnable(this));
	}
}
