package com.teldanex.activity.campus;

import android.graphics.Bitmap;
import android.view.View;

import com.teldanex.view.ZoomImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Image-loading listener for one browser page. Only a completed load is handled: the bitmap goes
 * to the ZoomImageView captured when the page was built, not to the view the loader passes in.
 * Start, failure and cancellation do nothing, so a failed load leaves the page blank.
 */
class ZoomImageLoadListener implements ImageLoadingListener {
    final SelectedImageBrowseActivity.ImagePagerAdapter adapter;
    private final ZoomImageView imageView;

    ZoomImageLoadListener(SelectedImageBrowseActivity.ImagePagerAdapter adapter, ZoomImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The bitmap is set on the captured view each time a load completes for it.
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
