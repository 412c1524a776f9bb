/*
 * Html.ImageGetter that downloads each source URL with blocking I/O, so it must run off the main
 * thread, and fits the image to the details content width.
 */
package com.teldanex.activity.school.notification;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.net.URL;

/**
 * 自定义的图片获取器
 */
class NotificationImageGetter implements Html.ImageGetter {

	final NotificationDetailsActivity detailsActivity;

	NotificationImageGetter(NotificationDetailsActivity activity) {
		this.detailsActivity = activity;
	}

	@Override
	public Drawable getDrawable(String source) {

		Drawable drawable = null;

		try {
			// 下载图片并根据比例放大或缩小到自适应屏幕
			URL url = new URL(source);
			drawable = Drawable.createFromStream(url.openStream(), "image");

			// Width becomes the content width and height becomes the intrinsic height times the
			// safeDivide result.
			double scale = detailsActivity.safeDivide(detailsActivity.getContentWidth(),
					drawable.getIntrinsicWidth());

			if (scale >= 1) {
				drawable.setBounds(0, 0, detailsActivity.getContentWidth(), (int) (scale * drawable
						.getIntrinsicHeight()));
			} else {
				drawable.setBounds(0, 0, detailsActivity.getContentWidth(),
						(int) (scale * drawable.getIntrinsicHeight()));
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a bad URL or an undecodable stream, yields null.
			drawable = null;
		}

		return drawable;
	}
}
