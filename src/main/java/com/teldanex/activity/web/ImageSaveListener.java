/*
 * Receives the outcome of an image download started by saveImage. On success it writes the bitmap
 * to the chosen path, asks the media scanner to index the file so it appears in galleries, and
 * shows the path. A load failure shows a toast, and a write error is only printed.
 */
package com.teldanex.activity.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.teldanex.utils.BitmapUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;

class ImageSaveListener implements ImageLoadingListener {
	final BaseHtmlActivity activity;
	private final String imagePath;
	private final File imageFile;
	ImageSaveListener(BaseHtmlActivity activity, String imagePath, File imageFile) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.imageFile = imageFile;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	    activity.showToast("加载失败...");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		try {
			BitmapUtils.saveBitmap(loadedImage, imagePath);
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// imageFile is the same file as imagePath; saveImage builds both.
			Uri uri = Uri.fromFile(imageFile);
			intent.setData(uri);
			activity.context.sendBroadcast(intent);
			activity.showToast("保存图片成功:" + imagePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	
	}


}
