package com.teldanex.activity.home;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class BgImageListener implements ImageLoadingListener {
    final HomeActivity activity;

    BgImageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted() { }

    @Override
    public void onLoadingFailed(FailReason failReason) { }

    @Override
    public void onLoadingComplete(Bitmap bitmap) {
        activity.backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled() { }
}
