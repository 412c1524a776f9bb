/*
 * Puts the home background bitmap into HomeActivity.backgroundView once the image loader finishes.
 * Start, failure and cancel do nothing, so a failed load leaves the view as it was.
 */
package com.teldanex.activity.home;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class BgImageListener implements ImageLoadingListener {
    final HomeActivity activity;

    BgImageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) { }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) { }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // loadImage was given no target view, so this is the only place the loaded bitmap reaches
        // the screen.
        activity.backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) { }
}
