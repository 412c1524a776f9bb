package com.teldanex.activity.login;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class WelcomeImageListener implements ImageLoadingListener {

	final WelcomeActivity activity;

	WelcomeImageListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(Bitmap loadedImage) {
		if (!activity.isFinishing())
			activity.advertBitmap = loadedImage;
	}

	@Override
	public void onLoadingStarted() {
	}

	@Override
	public void onLoadingFailed(FailReason failReason) {
	}

	@Override
	public void onLoadingCancelled() {
	}
}
