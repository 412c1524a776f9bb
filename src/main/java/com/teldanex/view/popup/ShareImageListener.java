/*
 * Turns the result of the image load started by SharePopup into the popup's share image, then has
 * the popup register the platform handlers. On failure it shows a toast and falls back to the
 * launcher icon; on success it wraps the loaded bitmap. Start and cancel do nothing, so a
 * cancelled load sets no image and configures nothing.
 */
package com.teldanex.view.popup;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.umeng.socialize.media.UMImage;

class ShareImageListener implements ImageLoadingListener {
    final SharePopup owner;

    ShareImageListener(SharePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Toast.makeText(owner.activity, "获取图片失败", Toast.LENGTH_LONG).show();
        owner.shareImage = new UMImage(owner.activity, AppResources.Drawable2.ic_launcher);
        owner.configureSdk();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        owner.shareImage = new UMImage(owner.context, loadedImage);
        owner.configureSdk();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
