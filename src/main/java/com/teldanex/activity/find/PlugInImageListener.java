/*
 * Image-loader callback for the find_cm icon. The icon is made visible and given the bitmap only
 * when loading completes. A failed or cancelled load leaves it as laid out, and the other three
 * callbacks do nothing.
 */
package com.teldanex.activity.find;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class PlugInImageListener implements ImageLoadingListener {
    final FindActivity_1_2 owner;
    private final ImageView icon;

    PlugInImageListener(FindActivity_1_2 activity, ImageView imageView) {
        owner = activity;
        icon = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The icon passed in at construction is used because the load was started with loadImage,
        // which binds no target view.
        icon.setVisibility(View.VISIBLE);
        icon.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
