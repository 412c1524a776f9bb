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
		if (activity.noticeType == 0) {
			activity.readStatusLayout.setVisibility(View.VISIBLE);
			activity.application.getDatabase().updateNoticeUnreadNum(activity.noticeId,
					activity.notice.getUnreadNum());
		} else {
			activity.application.getDatabase().markNoticeRead(activity.noticeId);
		}

		activity.titleView.setText(activity.notice.getSubject());
		activity.dateView.setText(activity.notice.getSendDate());

		if (Integer.valueOf(activity.notice.getUnreadNum()).intValue() != 0) {
			activity.unreadView.setText(activity.notice.getUnreadNum() + "未读");
			activity.unreadView.setBackgroundResource(AppResources.Drawable2.read_status_false);
		} else {
			activity.unreadView.setText("全部已读");
			activity.unreadView.setBackgroundResource(AppResources.Drawable2.read_status_true);
		}

		if (activity.notice.getClassDTOs() != null
				&& activity.notice.getClassDTOs().length > 0) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < activity.notice.getClassDTOs().length; i++) {
				if (i == 0) {
					builder.append(activity.notice.getClassDTOs()[i]);
				} else {
					builder.append("、");
					builder.append(activity.notice.getClassDTOs()[i]);
				}
			}
			activity.classesView.setText(builder.toString());
		}

		String html = "<html><font style=\"line-height:1.8em;\" >"
				+ NotificationDetailsActivity.formatContent(activity.notice.getContent())
				+ "</font></html>";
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
		return activity.checkNetwork(false);
	}
}
