package com.teldanex.activity.school.notification;

import android.os.Message;
import android.text.Html;
import android.text.Spanned;

/**
 * 在子线程中解析通知正文(图片由 imageGetter 下载), 解析结果交给详情页的 handler 显示
 */
class ContentParseRunnable implements Runnable {

	final NotificationDetailsCallback callback;
	private final String html;

	ContentParseRunnable(NotificationDetailsCallback callback, String html) {
		this.callback = callback;
		this.html = html;
	}

	@Override
	public void run() {

		Spanned spanned = Html.fromHtml(html, callback.activity.imageGetter, null);
		Message msg = callback.activity.handler.obtainMessage();
		msg.obj = spanned;
		callback.activity.handler.sendMessage(msg);
	}
}
