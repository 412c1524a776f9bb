/*
 * Image-loader callback that puts the loaded bitmap into the given image view and only then makes
 * the container view visible.
 */
package com.teldanex.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {
    final BaseActivity activity;
    private final ImageView imageView;
    private final View view;

    ImageLoadListener(BaseActivity activity, ImageView imageView, View view) {
        this.activity = activity;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View loadedView) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
    }

    /**
     * The container becomes visible only here; start, failure and cancellation are ignored, so a
     * failed load never reveals an empty container.
     */
    @Override
    public void onLoadingComplete(String imageUri, View loadedView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View loadedView) {
    }
}
