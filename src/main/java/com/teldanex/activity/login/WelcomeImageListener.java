/*
 * Receives the advert image download started by loadAdvertImage and keeps the bitmap in the
 * activity's advertBitmap unless the activity is finishing. showAdvertOrGoNext later uses that
 * field to decide whether the advert is shown. Start, failure and cancellation are ignored, which
 * leaves advertBitmap unchanged, so without a bitmap the welcome screen goes straight on.
 */
package com.teldanex.activity.login;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class WelcomeImageListener implements ImageLoadingListener {

	final WelcomeActivity activity;

	WelcomeImageListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (!activity.isFinishing())
			activity.advertBitmap = loadedImage;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
