/*
 * Applies a fetched notice to NotificationDetailsActivity. It syncs the notice's unread state to
 * the database and fills the title, time, unread badge and class list. It then hands the
 * HTML-wrapped content to ContentParseRunnable on a new thread. The loading indicator is dismissed
 * right after that thread starts, not when parsing ends.
 */
package com.teldanex.activity.school.notification;

import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.net.ApiCallback;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.Result;

class NotificationDetailsCallback extends ApiCallback {

	final NotificationDetailsActivity activity;

	NotificationDetailsCallback(NotificationDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {

		activity.notice = (NoticeBean) result.getObj();

		// 自己发送的通知显示阅读状态并更新未读数，收到的通知标记为已读
		if (activity.type == 0) {
			activity.detailsLayout.setVisibility(View.VISIBLE);
			activity.application.getDatabase().updateNoticeUnreadNum(activity.noticeId,
					activity.notice.getUnreadNum());
		} else {
			activity.application.getDatabase().markNoticeRead(activity.noticeId);
		}

		activity.titleView.setText(activity.notice.getSubject());
		activity.timeView.setText(activity.notice.getSendDate());

		// A non-zero count shows the number with the unread suffix on the false-status background;
		// zero shows the all-read text on the true-status background.
		if (Integer.valueOf(activity.notice.getUnreadNum()).intValue() != 0) {
			activity.readCountView.setText(activity.notice.getUnreadNum() + "未读");
			activity.readCountView.setBackgroundResource(AppResources.Drawable2.read_status_false);
		} else {
			activity.readCountView.setText("全部已读");
			activity.readCountView.setBackgroundResource(AppResources.Drawable2.read_status_true);
		}

		if (activity.notice.getClassDTOs() != null
				&& activity.notice.getClassDTOs().length > 0) {
			// Class names are joined with "、", so ["A","B","C"] becomes "A、B、C"; a null or empty
			// array leaves classView untouched.
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < activity.notice.getClassDTOs().length; i++) {
				if (i == 0) {
					builder.append(activity.notice.getClassDTOs()[i]);
				} else {
					builder.append("、");
					builder.append(activity.notice.getClassDTOs()[i]);
				}
			}
			activity.classView.setText(builder.toString());
		}

		String html = "<html><font style=\"line-height:1.8em;\" >"
				+ NotificationDetailsActivity.replaceNewlines(activity.notice.getContent())
				+ "</font></html>";
		// Parsing runs on its own thread, so onResult returns without waiting for it.
		new Thread(new ContentParseRunnable(this, html)).start();

		activity.dismissLoading();
	}

	@Override
	public void onFailureResult(Result result) {

		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable() {
		// Whether a retry is allowed follows checkNetwork(false).
		return activity.checkNetwork(false);
	}
}
