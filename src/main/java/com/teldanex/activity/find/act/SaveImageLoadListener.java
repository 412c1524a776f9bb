/*
 * Image-loader listener that writes the loaded bitmap to savePath and then broadcasts a
 * media-scanner request for file so the media store picks it up. Finally it toasts the saved path.
 * Start and cancel are ignored, and a load failure shows a toast.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.teldanex.utils.BitmapUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;

class SaveImageLoadListener implements ImageLoadingListener {
    final ActivityHtml html;

    private final String savePath;
    private final File file;

    SaveImageLoadListener(ActivityHtml html, String savePath, File file) {
        this.html = html;
        this.savePath = savePath;
        this.file = file;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {}

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        html.showToast("加载失败...");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        try {
            BitmapUtils.saveBitmap(bitmap, this.savePath);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The scan targets file while the save writes savePath, so both must name the same
            // file.
            intent.setData(Uri.fromFile(this.file));
            html.context.sendBroadcast(intent);
            html.showToast("保存图片成功:" + this.savePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {}

}
